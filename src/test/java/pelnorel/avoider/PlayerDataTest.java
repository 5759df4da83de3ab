/*
 * Checks PlayerData against the emulator's in-memory record store: what Save writes, Load reads
 * back, Save still writes after Clear, and unlockLevel returns true only for a score higher than
 * the stored one.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import pelnorel.avoider.util.PlayerData;

public class PlayerDataTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start(240, 320); // the record store lives in the emulator
    }

    @Test
    public void loadReadsBackTheStatesAndScoresThatSaveWrote() {
        PlayerData saved = new PlayerData();
        saved.Load();
        saved.unlockLevel(2, 1234);
        saved.unlockLevel(6, 56); // the last level opens no next one
        saved.Save();

        PlayerData loaded = new PlayerData();
        loaded.Load();
        // Unlocking level 2 completes it (2) with its score and opens level 3 (1); unlocking level
        // 6, the last of the seven slots, opens nothing after it.
        assertArrayEquals(new int[] {1, 0, 2, 1, 0, 0, 2}, loaded.levelState);
        assertArrayEquals(new int[] {0, 0, 1234, 0, 0, 0, 56}, loaded.levelScore);
    }

    @Test
    public void saveWritesANewStoreAfterClear() {
        PlayerData saved = new PlayerData();
        saved.Clear();
        saved.unlockLevel(0, 7);
        saved.Save();

        PlayerData loaded = new PlayerData();
        loaded.Load();
        // After Clear only the unlock of level 0 shows: level 0 is completed and level 1 is open.
        assertArrayEquals(new int[] {2, 1, 0, 0, 0, 0, 0}, loaded.levelState);
    }

    @Test
    public void onlyAHigherScoreIsAHighscore() {
        PlayerData data = new PlayerData();
        assertTrue(data.unlockLevel(1, 10));
        // An equal score returns false, just as a lower one does, so only a strictly higher score
        // counts as a highscore.
        assertFalse(data.unlockLevel(1, 10));
        assertFalse(data.unlockLevel(1, 5));
    }
}
