/*
 * Checks the pause window. The left soft key slides it in and stops elapsedDistance from changing.
 * The right soft key slides it back out and lets the world move again. SELECT while paused leaves
 * the round: free play goes back to the title menu and a story level goes back to the level
 * select.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.window.gameplay.level.FreePlay;
import pelnorel.avoider.window.gameplay.level.Level0;
import pelnorel.avoider.window.title.LevelSelect;
import pelnorel.avoider.window.title.TitleWindow;
import pelnorel.hsalf.display.DisplayObject;

public class PauseTest {

    @Test
    public void softKeysPauseAndResumeAndSelectLeavesToTitleOrLevelSelect() {
        startToTitle(false);
        FreePlay game = openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        press(SOFT_LEFT);
        DisplayObject pauseWindow = (DisplayObject) get(game, "pauseWindow");
        // Shown, the window sits 160 left of the screen's middle; hidden, it sits at -320, off
        // screen.
        until("the pause screen shows", () -> pauseWindow.x == Stage.Width / 2 - 160);
        Object distance = get(game, "elapsedDistance");
        pause(300);
        // An unchanged distance after 300 ms shows that the world does not advance while paused.
        assertEquals(distance, get(game, "elapsedDistance"));

        press(SOFT_RIGHT);
        until("the world moves again", () -> !distance.equals(get(game, "elapsedDistance")));
        assertEquals(-320, pauseWindow.x);
        press(SOFT_LEFT);
        press(SELECT);
        waitFor(TitleWindow.class);

        openMenu(TitleWindow.STORY, LevelSelect.class);
        press(SELECT);
        waitFor(Level0.class);
        press(SOFT_LEFT);
        press(SELECT);
        waitFor(LevelSelect.class);
    }
}
