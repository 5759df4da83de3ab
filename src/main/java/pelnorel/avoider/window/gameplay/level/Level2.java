package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.gameplay.Gameplay;

/**
 * Level 2 with eight spawn slots. BLACK_ZEROSEN, LEFT_NYAN and RIGHT_NYAN appear twice each. The
 * static delay drops to 10, so enemies come sooner than in levels 0 and 1.
 */
public class Level2 extends Gameplay {

    public void initialize() {
        levelNumber = 2;
        enemyType = new int[8];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RIGHT_NYAN;
        enemyType[4] = BALOON;
        enemyType[5] = BLACK_ZEROSEN;
        enemyType[6] = LEFT_NYAN;
        enemyType[7] = RIGHT_NYAN;
        enemyDelay = 20;
        enemyStaticDelay = 10;
        enemyVolatileDelay = 20;
        totalDistance = 10000;
        super.initialize();
    }
}
