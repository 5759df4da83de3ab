/*
 * A wide sideways enemy that enters at the right edge at a random height. It moves left seven
 * pixels and up two pixels per loop, and its 280x15 hitbox spans its length.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class RightNyan extends Unit {

    public RightNyan() {
    }

    public void initialize() {
        super.initialize();

        speedX = -7;
        speedY = -2;
        safeDelay = 15;
        
        y = Math.abs(RandomUtil.getInstance().getRandom(150));

        // The strip is placed exactly at the playfield's right edge.
        if (Stage.isLandscape)
            x = 320;
        else
            x = 240;

        try {
            this.addChild(Image.createImage("/gameplay/unit/nyan-right.png"));
        } catch (IOException ex) {
            System.out.println("nyan right " + ex.getMessage());
        }

        hitbox = new HitBox(0, 5, 280, 15);
        this.addChild(hitbox);

    }

    protected boolean isOutOfBound() {
        // In landscape it leaves at -200, after 75 loops (320 - 7 * 75 = -205). Otherwise it must
        // reach -280, its full width off the left edge.
        if(Stage.isLandscape && x <= -200)
            return true;
        if(x <= -280)
            return true;
        return false;
    }

}
