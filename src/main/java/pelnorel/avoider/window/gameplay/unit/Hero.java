/*
 * The player's plane is steered once per frame through moveHero. Held keys add acceleration, a
 * brake pulls each axis speed toward zero, speeds are capped at ten and the position is clamped to
 * the playfield. The 40x40 sprite cycles frames 0, 1, 2, 1, advancing on every third call.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Hero extends DisplayObject {

    private Sprite heroSprite;
    private int tick = 0;

    private int xSpeed = 0;
    private int ySpeed = 0;
    private final int acceleration = 4;
    private final int brake = 2;
    private final int maxSpeed = 10;
    private final int minSpeed = -10;

    public boolean isDead = false;
    public HitBox hitbox;

    public Hero() {

    }

    public void initialize() {
        super.initialize();
        
        // A 20x20 box at (10, 10) leaves a 10-pixel margin inside the 40x40 frame.
        hitbox = new HitBox(10, 10, 20, 20);
        this.addChild(hitbox);
        
        x = 100;
        y = 200;

        Image heroSpriteImage = null;
        try {
            heroSpriteImage = Image.createImage("/gameplay/hero-sprites.png");
        } catch (IOException ex) {
            System.out.println("Hero : " + ex.getMessage());
        }
        heroSprite = new Sprite(heroSpriteImage, 40, 40);
        heroSprite.setFrameSequence(new int[] {0, 1, 2, 1});
        this.addChild(heroSprite);

    }

    public void moveHero(boolean up, boolean down, boolean left, boolean right) {
        tick++;
        if(tick == 3) {
            heroSprite.nextFrame();
            tick = 0;
        }

        // Up wins over down, and left wins over right, when both are held.
        if(up) {
            ySpeed = ySpeed - acceleration;
        } else if (down) {
            ySpeed = ySpeed + acceleration;
        }

        if(left) {
            xSpeed = xSpeed - acceleration;
        } else if (right) {
            xSpeed = xSpeed + acceleration;
        }

        // Speeds only change by 4 or 2 from zero, so they stay even and braking settles exactly on
        // zero. Holding right from rest gives xSpeed 2, 4, 6, 8, 10, and the cap then holds it at
        // 10.
        if(xSpeed < 0)
            xSpeed += brake;
        else if(xSpeed > 0)
            xSpeed -= brake;
        if(ySpeed < 0)
            ySpeed += brake;
        else if(ySpeed > 0)
            ySpeed -= brake;

        if(xSpeed > maxSpeed) {
            xSpeed = maxSpeed;
        } else if(xSpeed < minSpeed) {
            xSpeed = minSpeed;
        }

        if(ySpeed > maxSpeed) {
            ySpeed = maxSpeed;
        } else if(ySpeed < minSpeed) {
            ySpeed = minSpeed;
        }

        x = x + xSpeed;
        y = y + ySpeed;

        // In landscape the left 80 pixels are off-limits. The right bound keeps the 40-pixel
        // sprite inside Stage.Width.
        if(Stage.isLandscape && x <80)
            x = 80;
        else if(x < 0)
            x = 0;

        if(x > Stage.Width - 40)
            x = Stage.Width - 40;

        if(y < 0)
            y = 0;
        else if(y > 200)
            y = 200;

    }
}
