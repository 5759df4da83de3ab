/*
 * Follows the start-up order from the splash through the language and sound questions to the title
 * menu. It checks that LANG_EN is the default and that DOWN then SELECT on the language question
 * picks LANG_ID.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.window.title.ConfirmLang;
import pelnorel.avoider.window.title.ConfirmSound;
import pelnorel.avoider.window.title.Splash;
import pelnorel.avoider.window.title.TitleWindow;

public class StartTest {

    @Test
    public void splashThenLanguageThenSoundThenTitle() {
        start(240, 320);
        waitFor(Splash.class);
        waitFor(ConfirmLang.class);
        assertEquals(Stage.LANG_EN, Stage.Language);
        press(DOWN);
        press(SELECT);
        waitFor(ConfirmSound.class);
        assertEquals(Stage.LANG_ID, Stage.Language);
        press(SELECT);
        waitFor(TitleWindow.class);
    }
}
