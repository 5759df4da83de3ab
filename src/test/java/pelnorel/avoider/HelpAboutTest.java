package pelnorel.avoider;

import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.window.title.About;
import pelnorel.avoider.window.title.Help;
import pelnorel.avoider.window.title.TitleWindow;

public class HelpAboutTest {
    private static final int KEY_3 = 51;

    @Test
    public void helpAndAboutReturnToTitleWithKey3() {
        startToTitle(false);
        openMenu(TitleWindow.HELP, Help.class);
        press(KEY_3);
        openMenu(TitleWindow.ABOUT, About.class);
        press(KEY_3);
        waitFor(TitleWindow.class);
    }
}
