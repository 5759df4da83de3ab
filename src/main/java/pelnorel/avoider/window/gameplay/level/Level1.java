package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.component.SeaBackground;
import pelnorel.avoider.window.gameplay.Gameplay;

/**
 * Level 1 on a sea background. BLACK_ZEROSEN fills three of seven spawn slots, LEFT_NYAN two, and
 * RED_ZEROSEN and BALOON one each. All fields are set before super.initialize.
 */
public class Level1 extends Gameplay {

    public void initialize() {
        levelNumber = 1;
        enemyType = new int[7];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = BALOON;
        enemyType[4] = BLACK_ZEROSEN;
        enemyType[5] = BLACK_ZEROSEN;
        enemyType[6] = LEFT_NYAN;
        enemyDelay = 20;
        enemyStaticDelay = 15;
        enemyVolatileDelay = 20;
        totalDistance = 10000;
        super.initialize();
    }

    /**
     * Replaces the default forest background with the sea one.
     */
    protected void initBackground() {
        background = new SeaBackground();
        background.initialize();
        addChild(background);
    }
}
