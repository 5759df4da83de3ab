/*
 * A wide sideways enemy that enters from the left at a random height. It moves right seven pixels
 * and up two pixels per loop, and its 280x15 hitbox spans its length.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class LeftNyan extends Unit {

    public LeftNyan() {
    }

    public void initialize() {
        super.initialize();

        speedX = 7;
        speedY = -2;
        safeDelay = 15;

        y = Math.abs(RandomUtil.getInstance().getRandom(150));

        if(Stage.isLandscape)
            x = 80;

        // Shifting by the 280-pixel width starts the strip off the left edge; in landscape x
        // becomes -200.
        x -= 280;

        try {
            this.addChild(Image.createImage("/gameplay/unit/nyan-left.png"));
        } catch (IOException ex) {
            System.out.println("nyan left " + ex.getMessage());
        }

        hitbox = new HitBox(0, 5, 280, 15);
        this.addChild(hitbox);

    }

    protected boolean isOutOfBound() {
        // The limit is the playfield's right edge: 320 in landscape, 240 otherwise.
        if(Stage.isLandscape && x >= 320) {
            return true;
        }

        if (!Stage.isLandscape && x >= 240)
            return true;

        return false;
    }

}
