/*
 * Checks the level map opened from the Story entry. With fresh data only level 0 is open, so RIGHT
 * stays put. With the first six levels opened and saved, each move follows the map's links, and
 * SELECT on the last one reached, level 2, starts Level2.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertEquals;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.util.PlayerData;
import pelnorel.avoider.window.gameplay.level.Level2;
import pelnorel.avoider.window.title.LevelSelect;
import pelnorel.avoider.window.title.TitleWindow;

public class LevelSelectTest {

    @Test
    public void movesFollowTheMapSkipLockedLevelsAndSelectStartsTheLevel() {
        startToTitle(false);
        LevelSelect map = openMenu(TitleWindow.STORY, LevelSelect.class);
        assertEquals(0, map.selectedLevel);
        press(RIGHT);
        assertEquals("level 1 is locked", 0, map.selectedLevel);
        press(SOFT_RIGHT);
        waitFor(TitleWindow.class);

        PlayerData data = PlayerData.getInstance();
        // The six states are saved, so the map shows them when it is opened again.
        for (int i = 0; i < 6; i++) data.levelState[i] = PlayerData.LEVEL_OPEN;
        data.Save();
        map = openMenu(TitleWindow.STORY, LevelSelect.class);
        // Each pair is a key and the level expected after it; a move with no neighbour that way,
        // such as UP at 5 or UP at 1, keeps the current level.
        int[][] moves = {{RIGHT, 1}, {RIGHT, 2}, {DOWN, 3}, {DOWN, 4}, {LEFT, 5}, {UP, 5}, {RIGHT, 4},
                {UP, 3}, {UP, 2}, {LEFT, 1}, {UP, 1}, {LEFT, 0}, {UP, 1}, {RIGHT, 2}};
        for (int[] move : moves) {
            press(move[0]);
            assertEquals(move[1], map.selectedLevel);
        }
        press(SELECT);
        waitFor(Level2.class);
    }
}
