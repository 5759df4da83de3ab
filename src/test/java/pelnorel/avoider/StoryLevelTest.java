/*
 * Checks how a story level saves progress. Winning level 0 marks it completed, opens level 1 and
 * saves this, so the level select shows it even after the in-memory data is reset. Losing level 1
 * to an enemy put on the hero leaves the saved states as they were.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelnorel.avoider.Phone.*;

import org.junit.Test;

import pelnorel.avoider.util.PlayerData;
import pelnorel.avoider.window.gameplay.MenangKalah;
import pelnorel.avoider.window.gameplay.level.Level0;
import pelnorel.avoider.window.gameplay.level.Level1;
import pelnorel.avoider.window.title.LevelSelect;
import pelnorel.avoider.window.title.TitleWindow;

public class StoryLevelTest {

    @Test
    public void winningOpensAndSavesTheNextLevelAndLosingChangesNothing() throws Exception {
        startToTitle(false);
        openMenu(TitleWindow.STORY, LevelSelect.class);
        press(SELECT);
        Level0 level = waitFor(Level0.class);
        set(level, "elapsedDistance", 9999);
        MenangKalah result = waitFor(MenangKalah.class);
        assertTrue(shows(result, "/gameplay/win.png"));
        PlayerData data = PlayerData.getInstance();
        int[] won = {PlayerData.LEVEL_COMPLETED, PlayerData.LEVEL_OPEN, 0, 0, 0, 0, 0};
        // Right after the win, in memory, level 0 is completed and level 1 is open.
        assertArrayEquals(won, data.levelState);

        data.resetData(); // forgotten here: the next level select loads what was saved
        press(SOFT_RIGHT);
        LevelSelect map = waitFor(LevelSelect.class);
        // The data matching the won states again after resetData shows that they were saved and
        // loaded back by the level select.
        assertArrayEquals(won, data.levelState);
        press(RIGHT);
        assertEquals(1, map.selectedLevel);

        press(SELECT);
        hitHero(waitFor(Level1.class));
        result = waitFor(MenangKalah.class);
        assertTrue(shows(result, "/gameplay/lose.png"));
        // Load re-reads the store, so the unchanged states show that the loss saved nothing new.
        data.Load();
        assertArrayEquals(won, data.levelState);
        press(SOFT_RIGHT);
        waitFor(LevelSelect.class);
    }
}
