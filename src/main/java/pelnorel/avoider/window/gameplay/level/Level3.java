package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.gameplay.Gameplay;

/**
 * Level 3 uses all six enemy types once each, like free play, but with a static delay of 10
 * instead of 15, on the forest background.
 */
public class Level3 extends Gameplay {

    public void initialize() {
        levelNumber = 3;
        enemyType = new int[6];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RIGHT_NYAN;
        enemyType[4] = BALOON;
        enemyType[5] = KIROV;
        enemyDelay = 20;
        enemyStaticDelay = 10;
        enemyVolatileDelay = 20;
        totalDistance = 10000;
        super.initialize();
    }
}
