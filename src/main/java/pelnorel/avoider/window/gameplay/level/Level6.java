package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.component.SeaBackground;
import pelnorel.avoider.window.gameplay.Gameplay;

/**
 * Level 6 on a sea background, the largest pool: ten slots in which RIGHT_NYAN, KIROV, LEFT_NYAN
 * and BALOON appear twice each and both zerosen types once each. The delays match level 5.
 */
public class Level6 extends Gameplay {

    public void initialize() {
        levelNumber = 6;
        enemyType = new int[10];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RIGHT_NYAN;
        enemyType[4] = BALOON;
        enemyType[5] = KIROV;
        enemyType[6] = RIGHT_NYAN;
        enemyType[7] = KIROV;
        enemyType[8] = LEFT_NYAN;
        enemyType[9] = BALOON;
        enemyDelay = 20;
        enemyStaticDelay = 10;
        enemyVolatileDelay = 10;
        totalDistance = 10000;
        super.initialize();
    }

    /**
     * Same sea override as levels 1 and 4.
     */
    protected void initBackground() {
        background = new SeaBackground();
        background.initialize();
        addChild(background);
    }
}
