/*
 * Free-play round using all six enemy types once each, with enemy delays of 20, 15 and 20 and a
 * 10000-unit run. levelNumber keeps its default.
 */
package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.util.RandomUtil;
import pelnorel.avoider.window.component.SeaBackground;
import pelnorel.avoider.window.gameplay.Gameplay;

public class FreePlay extends Gameplay {

    public void initialize() {
        enemyType = new int[6];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RIGHT_NYAN;
        enemyType[4] = BALOON;
        enemyType[5] = KIROV;
        enemyDelay = 20;
        enemyStaticDelay = 15;
        enemyVolatileDelay = 20;
        totalDistance = 10000;
        super.initialize();
    }

    protected void initBackground() {
        // Each build takes the forest background on a roll below 50 and the sea background
        // otherwise.
        if (Math.abs(RandomUtil.getInstance().getRandom(100)) < 50) {
            super.initBackground();
        }
        else {
            background = new SeaBackground();
            background.initialize();
            addChild(background);
        }
    }
}
