/*
 * A diving plane like BlackZerosen but slower, falling four pixels per loop. It spawns just above
 * the screen at a random x and carries an animated propeller child.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class RedZerosen extends Unit {

    Sprite propeller;

    public RedZerosen() {
    }

    public void initialize() {
        super.initialize();

        speedX = 0;
        speedY = 4;
        safeDelay = 10;

        y = -50;

        if(Stage.isLandscape)
            x = 80;

        x += Math.abs(RandomUtil.getInstance().getRandom(200));

        try {
            this.addChild(Image.createImage("/gameplay/unit/redzerosen.png"));
            propeller = new Sprite(Image.createImage("/gameplay/unit/redzerosen-propeller.png"), 17, 17);
        } catch (IOException ex) {
            System.out.println("redzerosen " + ex.getMessage());
        }

        this.addChild(new DisplayObject(propeller, 17, 37));

        hitbox = new HitBox(7, 10, 36, 30);
        this.addChild(hitbox);
        
    }

    protected void loop() {
        // The propeller animates before Unit.loop moves the plane and perhaps removes it.
        propeller.nextFrame();
        super.loop();
    }

    protected boolean isOutOfBound() {
        // From y = -50 at speed 4, the plane passes 240 after 73 loops.
        if(y >= 240)
            return true;
        return false;
    }
}
