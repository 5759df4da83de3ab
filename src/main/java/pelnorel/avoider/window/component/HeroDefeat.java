/*
 * Plays the hero's defeat: a sprite with 40 by 40 frames that starts at the given point, then on
 * each update call advances one frame and moves by speedX and speedY. speedX is 5 when startX is
 * under 100, or under 180 in landscape, and -4 otherwise; speedY is always -4. Example: startX 150
 * gives -4 in portrait and 5 in landscape.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class HeroDefeat extends DisplayObject{
    private Sprite sprite;
    int speedX;
    int speedY;

    public HeroDefeat(int startX, int startY){
        try {
            sprite = new Sprite(Image.createImage("/gameplay/hero-defeat.png"),40,40);
        } catch (IOException ex) {
            System.out.println("herodefeat" + ex);
        }
        addChild(sprite);

        this.x = startX;
        this.y = startY;

        if (startX < 100 || (startX < 180 && Stage.isLandscape))
            speedX = 5;
        else
            speedX = -4;

        speedY = -4;

        
    }

    public void update(){
        super.loop();
        sprite.nextFrame();
        x += speedX;
        y += speedY;
    }

}
