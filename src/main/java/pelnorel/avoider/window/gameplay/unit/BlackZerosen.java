/*
 * A fast diving plane that spawns just above the screen at a random x and falls seven pixels per
 * loop with an animated propeller child. Unit removes it once it passes y = 240.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.RandomUtil;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BlackZerosen extends Unit {

    Sprite propeller;

    public BlackZerosen() {
    }

    public void initialize() {
        super.initialize();

        speedX = 0;
        speedY = 7;
        safeDelay = 10;

        y = -50;

        if(Stage.isLandscape)
            x = 80;

        x += Math.abs(RandomUtil.getInstance().getRandom(200));
        
        try {
            this.addChild(Image.createImage("/gameplay/unit/blackzerosen.png"));
            propeller = new Sprite(Image.createImage("/gameplay/unit/redzerosen-propeller.png"), 17, 17);
        } catch (IOException ex) {
            System.out.println("black zerosen " + ex.getMessage());
        }

        this.addChild(new DisplayObject(propeller, 17, 37));
        hitbox = new HitBox(7, 10, 36, 30);
        this.addChild(hitbox);
        
    }

    protected void loop() {
        // The propeller advances one frame before Unit.loop moves the plane and perhaps removes
        // it.
        propeller.nextFrame();
        super.loop();
    }

    protected boolean isOutOfBound() {
        // From y = -50 at speed 7, the plane reaches 240 after 42 loops.
        if(y >= 240)
            return true;
        return false;
    }

}
