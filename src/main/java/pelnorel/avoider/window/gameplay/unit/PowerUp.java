/*
 * A collectible gem that falls five pixels per loop from just above the screen at a random x.
 * powerupType chooses its image and must be set before initialize.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class PowerUp extends Unit {

    /**
     * This is read only in initialize. Values other than RED_GEM and BLUE_GEM add no image, but
     * the hitbox is still created.
     */
    public int powerupType;

    public static final int RED_GEM = 0;
    public static final int BLUE_GEM = 1;

    public PowerUp() {
    }

    public void initialize() {
        super.initialize();

        speedX = 0;
        speedY = 5;
        
        y = -23;

        if (Stage.isLandscape)
            x = 80;

        x += Math.abs(RandomUtil.getInstance().getRandom(237));

        switch (powerupType) {
            case RED_GEM:
                try {
                    this.addChild(Image.createImage("/gameplay/unit/redgem.png"));
                } catch (IOException ex) {
                    System.out.println("gem " + ex.getMessage());
                }
                break;

            case BLUE_GEM:
                try {
                    this.addChild(Image.createImage("/gameplay/unit/bluegem.png"));
                } catch (IOException ex) {
                    System.out.println("gem " + ex.getMessage());
                }
                break;
        }

        // A 10x10 box inset by 2 pixels on each side.
        hitbox = new HitBox(2, 2, 10, 10);
        this.addChild(hitbox);

    }

    protected boolean isOutOfBound() {
        // From y = -23 at speed 5, the gem passes 240 after 53 loops.
        if (y >= 240)
            return true;
        return false;
    }
}
