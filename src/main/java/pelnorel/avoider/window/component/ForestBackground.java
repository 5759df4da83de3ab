/*
 * Supplies the forest image, cut into 240 by 240 frames, as both scrolling sprites. It then calls
 * super.initSprite, which needs both sprites to exist so it can wrap and add them.
 */
package pelnorel.avoider.window.component;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ForestBackground extends GameplayBackground {

    protected void initSprite() {
        try {
            Sprite1 = new Sprite(Image.createImage("/gameplay/background/bg-forest.png"), 240, 240);
            Sprite2 = new Sprite(Image.createImage("/gameplay/background/bg-forest.png"), 240, 240);
        } catch (IOException ex) {
            System.out.println("SeaBackground " + ex.getMessage());
        }
        super.initSprite();
    }
}
