/*
 * A slow falling enemy that appears above the screen at a random x and sinks one pixel per loop;
 * Unit removes it once it passes the bottom.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Baloon extends Unit {

    public Baloon() {
    }

    public void initialize() {
        super.initialize();

        speedX = 0;
        speedY = 1;
        safeDelay = 50;

        y = -121;

        if(Stage.isLandscape)
            x = 80;

        // The offset is the absolute value of getRandom(240), less 40. If the call returns -100,
        // the offset is 60, so x becomes 140 in landscape.
        x += Math.abs(RandomUtil.getInstance().getRandom(240)) - 40;

        try {
            this.addChild(Image.createImage("/gameplay/unit/balloon.png"));
        } catch (IOException ex) {
            System.out.println("kirov " + ex.getMessage());
        }

        hitbox = new HitBox(10, 15, 80, 80);
        this.addChild(hitbox);

    }

    protected boolean isOutOfBound() {
        // From y = -121 at speed 1, this turns true after 361 loops.
        if(y >= 240)
            return true;
        return false;
    }
}
