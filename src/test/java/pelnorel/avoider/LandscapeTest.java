/*
 * Starts the emulator on a 320x240 screen and checks that the stage takes the landscape layout. It
 * then plays free play to see that the hero stops at the play area's left edge and that the level
 * distance still grows.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.window.gameplay.level.FreePlay;
import pelnorel.avoider.window.gameplay.unit.Hero;
import pelnorel.avoider.window.title.TitleWindow;

public class LandscapeTest {

    @Test
    public void aWideScreenTakesTheLandscapeLayoutAndPlays() {
        start(320, 240);
        toTitle(false);
        assertTrue(Stage.isLandscape);
        FreePlay game = openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        Hero hero = (Hero) get(game, "hero");
        keyDown(LEFT);
        // In landscape the play area's left edge is at x = 80, not 0.
        until("the hero reaches the play area's left edge", () -> hero.x == 80);
        pause(200);
        assertEquals(80, hero.x);
        keyUp(LEFT);
        until("the level moves on", () -> (Integer) get(game, "elapsedDistance") > 30);
    }
}
