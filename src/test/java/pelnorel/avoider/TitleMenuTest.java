/*
 * Walks the title menu. The cursor wraps at both ends. Each entry opens its screen, and a soft key
 * or the pause menu brings the title back. Choosing EXIT ends the MIDlet, which the test sees when
 * the emulator's current MIDlet is no longer a MainMidlet.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

import pelnorel.avoider.window.gameplay.level.FreePlay;
import pelnorel.avoider.window.title.About;
import pelnorel.avoider.window.title.Help;
import pelnorel.avoider.window.title.LevelSelect;
import pelnorel.avoider.window.title.Option;
import pelnorel.avoider.window.title.TitleWindow;

public class TitleMenuTest {

    @Test
    public void cursorWrapsAndEachEntryOpensItsScreenOrExits() {
        TitleWindow title = startToTitle(true);
        press(UP);
        // UP from FREEPLAY, the first entry, wraps to EXIT, and DOWN from EXIT wraps back to
        // FREEPLAY.
        assertEquals(TitleWindow.EXIT, title.cursorPosition);
        press(DOWN);
        assertEquals(TitleWindow.FREEPLAY, title.cursorPosition);

        openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        press(SOFT_LEFT);
        press(SELECT);
        openMenu(TitleWindow.STORY, LevelSelect.class);
        press(SOFT_RIGHT);
        openMenu(TitleWindow.OPTION, Option.class);
        press(SOFT_RIGHT);
        openMenu(TitleWindow.HELP, Help.class);
        press(SOFT_RIGHT);
        openMenu(TitleWindow.ABOUT, About.class);
        press(SOFT_RIGHT);

        waitFor(TitleWindow.class);
        press(UP);
        keyDown(SELECT);
        keyUp(SELECT);
        // Once Exit is chosen, the MIDlet calls notifyDestroyed, so the test polls for the
        // emulator's current MIDlet to stop being MainMidlet rather than waiting for a screen.
        until("the MIDlet has ended", () -> !(MIDletBridge.getCurrentMIDlet() instanceof MainMidlet));
    }
}
