/*
 * Checks the sound question that follows the language one. Sound starts on; DOWN turns it off and
 * UP turns it back on at once. The last choice still holds once SELECT has led to the title menu.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.window.title.ConfirmLang;
import pelnorel.avoider.window.title.ConfirmSound;
import pelnorel.avoider.window.title.TitleWindow;

public class SoundQuestionTest {

    @Test
    public void downTurnsSoundOffUpOnAndSelectGoesOn() {
        start(240, 320);
        waitFor(ConfirmLang.class);
        press(SELECT);
        waitFor(ConfirmSound.class);
        assertTrue(Stage.isEnableSound);
        press(DOWN);
        assertFalse(Stage.isEnableSound);
        press(UP);
        assertTrue(Stage.isEnableSound);
        press(DOWN);
        press(SELECT);
        waitFor(TitleWindow.class);
        assertFalse(Stage.isEnableSound);
    }
}
