/*
 * Plays a free-play round end to end through the Phone helper. It steers the hero into two corners
 * of the play area, then puts a gem on the hero to check that taking it raises travelSpeed. Next
 * it puts an enemy on the hero to check the defeat and the lose screen. A second round, set one
 * step short of totalDistance, checks the win screen and the return to the title menu. Private
 * game fields are read and written by reflection through get and set.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelnorel.avoider.Phone.*;

import java.util.Vector;

import org.junit.Test;

import pelnorel.avoider.window.component.HeroDefeat;
import pelnorel.avoider.window.gameplay.MenangKalah;
import pelnorel.avoider.window.gameplay.level.FreePlay;
import pelnorel.avoider.window.gameplay.unit.Hero;
import pelnorel.avoider.window.gameplay.unit.PowerUp;
import pelnorel.avoider.window.title.TitleWindow;

public class FreePlayTest {

    @Test
    public void heroMovesInTheAreaGemsSpeedUpAHitLosesAndTheDistanceWins() throws Exception {
        startToTitle(false);
        FreePlay game = openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        Hero hero = (Hero) get(game, "hero");
        set(game, "enemyDelay", 100000); // an empty sky while the hero is steered

        keyDown(LEFT);
        keyDown(UP);
        // The keys are held, not pressed, so the hero keeps moving; the pause and the asserts
        // after it show that holding on past the corner does not carry the hero outside the area.
        until("the hero reaches the top left", () -> hero.x == 0 && hero.y == 0);
        pause(200);
        assertEquals(0, hero.x);
        assertEquals(0, hero.y);
        keyUp(LEFT);
        keyUp(UP);
        keyDown(RIGHT);
        keyDown(DOWN);
        until("the hero reaches the bottom right", () -> hero.x == 200 && hero.y == 200);
        pause(200);
        assertEquals(Stage.Width - 40, hero.x);
        assertEquals(200, hero.y);
        keyUp(RIGHT);
        keyUp(DOWN);

        Vector powerups = (Vector) get(game, "powerups");
        until("a gem comes", () -> !powerups.isEmpty());
        set(game, "travelSpeed", 9.5f);
        PowerUp gem = (PowerUp) powerups.firstElement();
        // The gem is placed a little right of and below the hero, so the two overlap and the
        // game's own collision check takes it out of powerups.
        gem.x = hero.x + 10;
        gem.y = hero.y + 5;
        until("the hero takes the gem", () -> !powerups.contains(gem));
        float speed = (Float) get(game, "travelSpeed");
        // travelSpeed was set to 9.5 just before, so this range shows that the gem added speed and
        // that the result stays at or under 10.
        assertTrue("speed " + speed, speed > 9.8f && speed <= 10f);

        set(game, "enemyDelay", 1);
        hitHero(game);
        until("the hero is shot down", () -> child(game, HeroDefeat.class) != null);
        assertNull(child(game, Hero.class));
        MenangKalah result = waitFor(MenangKalah.class);
        assertTrue(shows(result, "/gameplay/lose.png"));
        press(SOFT_RIGHT);

        FreePlay again = openMenu(TitleWindow.FREEPLAY, FreePlay.class);
        set(again, "elapsedDistance", (Integer) get(again, "totalDistance") - 1);
        result = waitFor(MenangKalah.class);
        assertTrue(shows(result, "/gameplay/win.png"));
        press(SOFT_RIGHT);
        assertNotNull(waitFor(TitleWindow.class));
    }
}
