/*
 * A large, slow enemy that starts far above the screen at a random x and falls three pixels per
 * loop, with a tall 100x230 hitbox inset from its image.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Kirov extends Unit {

    public Kirov() {
    }

    public void initialize() {
        super.initialize();

        speedX = 0;
        speedY = 3;
        safeDelay = 50;
        
        y = -280;

        if(Stage.isLandscape)
            x = 80;

        x += Math.abs(RandomUtil.getInstance().getRandom(240)) - 40;

        try {
            this.addChild(Image.createImage("/gameplay/unit/kirov.png"));
        } catch (IOException ex) {
            System.out.println("kirov " + ex.getMessage());
        }

        hitbox = new HitBox(30, 20, 100, 230);
        this.addChild(hitbox);

    }

    protected boolean isOutOfBound() {
        // Starting at y = -280 with speed 3, it leaves after 174 loops.
        if(y >= 240)
            return true;
        return false;
    }
}
