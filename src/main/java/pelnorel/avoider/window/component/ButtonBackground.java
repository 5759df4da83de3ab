/*
 * Strip image along the bottom 20 pixels, behind the soft-key buttons, placed using Stage.Height.
 * If the image fails to load, x and y are never set.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class ButtonBackground extends DisplayObject {

    public ButtonBackground() {
        try {
            addChild(new DisplayObject(Image.createImage("/button/button-bg.png"), 0, 0));
            x = 0;
            y = Stage.Height - 20;
        } catch (IOException ex) {
            System.out.println("Button Background ex " + ex.getMessage());
        }
    }
}
