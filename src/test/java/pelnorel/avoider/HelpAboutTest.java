/*
 * Opens the Help and About screens from the title menu in turn, and checks that the 3 key on each
 * one brings the title menu back.
 */
package pelnorel.avoider;

import static pelnorel.avoider.Phone.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import pelnorel.avoider.window.title.About;
import pelnorel.avoider.window.title.Help;
import pelnorel.avoider.window.title.TitleWindow;

public class HelpAboutTest {
    @Test
    public void helpAndAboutReturnToTitleWithKey3() {
        startToTitle(false);
        openMenu(TitleWindow.HELP, Help.class);
        press(Canvas.KEY_NUM3);
        openMenu(TitleWindow.ABOUT, About.class);
        press(Canvas.KEY_NUM3);
        waitFor(TitleWindow.class);
    }
}
