package pelnorel.avoider.window.gameplay.level;

import pelnorel.avoider.window.component.SeaBackground;
import pelnorel.avoider.window.gameplay.Gameplay;

/**
 * Level 4 on a sea background: seven spawn slots with BALOON listed twice. The volatile delay is
 * cut to 15, narrowing the random gap between spawns.
 */
public class Level4 extends Gameplay {

    public void initialize() {
        levelNumber = 4;
        enemyType = new int[7];
        enemyType[0] = RED_ZEROSEN;
        enemyType[1] = BLACK_ZEROSEN;
        enemyType[2] = LEFT_NYAN;
        enemyType[3] = RIGHT_NYAN;
        enemyType[4] = BALOON;
        enemyType[5] = KIROV;
        enemyType[6] = BALOON;
        enemyDelay = 20;
        enemyStaticDelay = 10;
        enemyVolatileDelay = 15;
        totalDistance = 10000;
        super.initialize();
    }

    /**
     * Same sea override as level 1.
     */
    protected void initBackground() {
        background = new SeaBackground();
        background.initialize();
        addChild(background);
    }
}
