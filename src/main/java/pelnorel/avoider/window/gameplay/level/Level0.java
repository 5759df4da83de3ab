/*
 * Level 0 on the default forest background. Three of its six spawn slots are RED_ZEROSEN, two are
 * BLACK_ZEROSEN and one is LEFT_NYAN, with a static delay of 15 and a volatile delay of 20.
 */
package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.gameplay.Gameplay;

public class Level0 extends Gameplay {

    public void initialize() {
        levelNumber = 0;
        enemyType = new int[6];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RED_ZEROSEN;
        enemyType[4] = RED_ZEROSEN;
        enemyType[5] = BLACK_ZEROSEN;
        enemyDelay = 20;
        enemyStaticDelay = 15;
        enemyVolatileDelay = 20;
        totalDistance = 10000;
        super.initialize();
    }
}
