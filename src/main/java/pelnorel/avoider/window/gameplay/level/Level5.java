package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.gameplay.Gameplay;

/**
 * Level 5 with eight spawn slots, where KIROV and LEFT_NYAN appear twice each. Both the static and
 * volatile delays are 10, the tightest spawn spacing so far.
 */
public class Level5 extends Gameplay {

    public void initialize() {
        levelNumber = 5;
        enemyType = new int[8];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RIGHT_NYAN;
        enemyType[4] = BALOON;
        enemyType[5] = KIROV;
        enemyType[6] = LEFT_NYAN;
        enemyType[7] = KIROV;
        enemyDelay = 20;
        enemyStaticDelay = 10;
        enemyVolatileDelay = 10;
        totalDistance = 10000;
        super.initialize();
    }
}
