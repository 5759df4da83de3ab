/*
 * Checks the Option screen. SELECT on the first entry toggles Stage.isEnableSound and the sound
 * sprite's frame. DOWN then SELECT asks about a reset: the right soft key answers no and keeps the
 * saved progress, and the left soft key answers yes and leaves only level 0 open in the store.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelnorel.avoider.Phone.*;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

import pelnorel.avoider.util.PlayerData;
import pelnorel.avoider.window.title.Option;
import pelnorel.avoider.window.title.TitleWindow;
import pelnorel.hsalf.display.DisplayObject;

public class OptionsTest {

    @Test
    public void soundToggleAndResetAskingYesOrNo() {
        startToTitle(true);
        PlayerData data = PlayerData.getInstance();
        data.Load();
        // unlockLevel(0, 0) completes level 0 and opens level 1, which gives the reset something
        // to undo.
        data.unlockLevel(0, 0);
        data.Save();

        Option option = openMenu(TitleWindow.OPTION, Option.class);
        Sprite sound = (Sprite) get(option, "sound");
        press(SELECT);
        assertFalse(Stage.isEnableSound);
        assertEquals(1, sound.getFrame());
        press(SELECT);
        assertTrue(Stage.isEnableSound);
        assertEquals(0, sound.getFrame());

        press(DOWN);
        press(SELECT);
        assertTrue(option.isReset);
        assertTrue(((DisplayObject) get(option, "reset")).visible);
        press(SOFT_RIGHT); // no
        assertFalse(option.isReset);
        data.Load();
        // Load re-reads the store, so level 1 still being open shows that answering no saved
        // nothing.
        assertEquals(PlayerData.LEVEL_OPEN, data.levelState[1]);

        press(SELECT);
        press(SOFT_LEFT); // yes
        assertFalse(option.isReset);
        // This unlock is made only in memory; Load then overwrites it, so the array checked below
        // is what the reset wrote to the store.
        data.unlockLevel(3, 0);
        data.Load();
        assertArrayEquals(new int[] {PlayerData.LEVEL_OPEN, 0, 0, 0, 0, 0, 0}, data.levelState);

        press(SOFT_RIGHT);
        waitFor(TitleWindow.class);
    }
}
