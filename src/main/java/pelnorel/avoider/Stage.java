/*
 * Acts as the root display that steps through the game's screens: splash, language prompt, sound
 * prompt, title menu, then free play or level select, a level, and the result screen. initialize
 * reads the screen size and orientation once into static fields, and the window components read
 * those fields when they lay themselves out. removeDisplay receives the window being dismissed and
 * picks the next one from its runtime type and state. It sets the new window's parent to this
 * stage, initializes it and adds it, then removes the old window.
 */
package pelnorel.avoider;

import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.IRemover;
import pelnorel.avoider.window.gameplay.Gameplay;
import pelnorel.avoider.window.gameplay.MenangKalah;
import pelnorel.avoider.window.gameplay.level.FreePlay;
import pelnorel.avoider.window.gameplay.level.Level0;
import pelnorel.avoider.window.gameplay.level.Level1;
import pelnorel.avoider.window.gameplay.level.Level2;
import pelnorel.avoider.window.gameplay.level.Level3;
import pelnorel.avoider.window.gameplay.level.Level4;
import pelnorel.avoider.window.gameplay.level.Level5;
import pelnorel.avoider.window.gameplay.level.Level6;
import pelnorel.avoider.window.title.About;
import pelnorel.avoider.window.title.ConfirmLang;
import pelnorel.avoider.window.title.ConfirmSound;
import pelnorel.avoider.window.title.Help;
import pelnorel.avoider.window.title.LevelSelect;
import pelnorel.avoider.window.title.Option;
import pelnorel.avoider.window.title.Splash;
import pelnorel.avoider.window.title.TitleWindow;
import pelnorel.hsalf.display.MainDisplay;

public class Stage extends MainDisplay implements IRemover {

    /**
     * These are the values Language can take; initialize always starts with English.
     */
    public static final int LANG_ID = 1;
    public static final int LANG_EN = 2;

    /**
     * Copied from the canvas in initialize, so they stay 0 until it has run; button and background
     * constructors read them, so those must be built afterwards.
     */
    public static int Width, Height;
    public static int Language;
    /**
     * True when the width is at least the height, so a square screen counts as landscape.
     */
    public static boolean isLandscape;
    public static boolean isEnableSound;
    public static final boolean isHitboxVisible = false;
    public MainMidlet parent;
    /**
     * Starts null and nothing in this class creates it, so code that uses it must assign it first.
     */
    public static SoundUtil soundUtil = null;

    protected void initialize()
    {
        Width = getWidth();
        Height = getHeight();
        Language = LANG_EN;

        // Example: 240 wide by 320 high gives portrait; 320 by 240 gives landscape.
        if (Width < Height) {
            isLandscape = false;
        } else {
            isLandscape = true;
        }

        // The splash is the only window created here; its removal starts the chain of screens in
        // removeDisplay.
        Splash s = new Splash();
        s.parent = this;
        s.initialize();
        addChild(s);

        super.initialize();
    }

    /**
     * Each branch tests obj with instanceof, top to bottom. FreePlay is tested before Gameplay, so
     * a FreePlay object takes the FreePlay branch even if it is also a Gameplay.
     */
    public void removeDisplay(Object obj) {
        if (obj instanceof Splash) {
            ConfirmLang c = new ConfirmLang();
            c.parent = this;
            c.initialize();
            addChild(c);
        } else if (obj instanceof ConfirmLang) {
            ConfirmSound c = new ConfirmSound();
            c.parent = this;
            c.initialize();
            addChild(c);
        } else if (obj instanceof ConfirmSound || obj instanceof Help || obj instanceof About || obj instanceof Option){
            TitleWindow t = new TitleWindow();
            t.parent = this;
            t.initialize();
            addChild(t);
        } else if (obj instanceof TitleWindow) {
            TitleWindow t = (TitleWindow)obj;
            // cursorPosition picks the menu entry. Any other value adds nothing, but obj is still
            // removed.
            switch (t.cursorPosition) {
                case TitleWindow.FREEPLAY:
                FreePlay fp = new FreePlay();
                fp.parent = this;
                fp.initialize();
                addChild(fp);
                break;
                case TitleWindow.STORY:
                LevelSelect l = new LevelSelect();
                l.parent = this;
                l.initialize();
                addChild(l);
                break;
                case TitleWindow.OPTION:
                Option o = new Option();
                o.parent = this;
                o.initialize();
                addChild(o);
                break;
                case TitleWindow.HELP:
                Help h = new Help();
                h.parent = this;
                h.initialize();
                addChild(h);
                break;
                case TitleWindow.ABOUT:
                About a = new About();
                a.parent = this;
                a.initialize();
                addChild(a);
                break;
                // EXIT adds no window and relies on parent having been set on this stage before
                // the menu is used.
                case TitleWindow.EXIT:
                parent.exit();
                break;
            }
        } else if (obj instanceof FreePlay) {
            FreePlay f = (FreePlay)obj;
            // Quitting from pause goes to the title. Otherwise the result screen gets win =
            // !isDefeated, free-play mode true, and level number -1, since free play has no level.
            if (f.isBackFromPause) {
                TitleWindow t = new TitleWindow();
                t.parent = this;
                t.initialize();
                addChild(t);
            } else {
                MenangKalah m = new MenangKalah(!f.isDefeated, true, -1);
                m.parent = this;
                m.initialize();
                addChild(m);
            }
        } else if (obj instanceof LevelSelect) {
            LevelSelect l = (LevelSelect)obj;
            if (l.isBack) {
                TitleWindow t = new TitleWindow();
                t.parent = this;
                t.initialize();
                addChild(t);
            } else {
                Gameplay g = null;
                // selectedLevel must be 0 to 6; it picks the matching level class.
                switch (l.selectedLevel) {
                    case 0:
                    g = new Level0();
                    break;
                    case 1:
                    g = new Level1();
                    break;
                    case 2:
                    g = new Level2();
                    break;
                    case 3:
                    g = new Level3();
                    break;
                    case 4:
                    g = new Level4();
                    break;
                    case 5:
                    g = new Level5();
                    break;
                    case 6:
                    g = new Level6();
                    break;
                }
                g.parent = this;
                g.initialize();
                addChild(g);
            }
        } else if (obj instanceof MenangKalah) {
            MenangKalah m = (MenangKalah)obj;
            // After a result, free play returns to the title and story mode returns to level
            // select.
            if (m.isFreeplay) {
                TitleWindow t = new TitleWindow();
                t.parent = this;
                t.initialize();
                addChild(t);
            } else {
                LevelSelect l = new LevelSelect();
                l.parent = this;
                l.initialize();
                addChild(l);
            }
        } else if (obj instanceof Gameplay) {
            Gameplay g = (Gameplay)obj;
            if (g.isBackFromPause) {
                LevelSelect l = new LevelSelect();
                l.parent = this;
                l.initialize();
                addChild(l);
            } else {
                // A win needs isWin true and isDefeated false. Example: isWin true with isDefeated
                // true is shown as a loss.
                MenangKalah m = new MenangKalah(g.isWin && !g.isDefeated, false, g.levelNumber);
                m.parent = this;
                m.initialize();
                addChild(m);
            }
        }
        // Runs in every branch after the successor is added, so the old window is dropped even for
        // a type no branch matches, in which case nothing replaces it.
        removeChild(obj);
    }
}
