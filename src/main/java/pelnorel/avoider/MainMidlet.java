package pelnorel.avoider;

import pelnorel.avoider.util.SoundUtil;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that starts the game: it builds the stage, hands itself in as the stage's parent and
 * shows it.
 */
public class MainMidlet extends MIDlet {
    private Stage stage;

    protected void startApp() {
        // startApp runs again after a pause; the stage is built only once.
        if (stage == null) {
            stage = new Stage();
            stage.parent = this;
            Stage.soundUtil = new SoundUtil();
            stage.initialize();
        }
        Display.getDisplay(this).setCurrent(stage);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Called by the stage when the title menu's Exit entry is chosen.
     */
    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
