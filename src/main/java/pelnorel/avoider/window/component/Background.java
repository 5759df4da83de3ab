/*
 * Full-screen backdrop that loads the landscape or portrait image depending on Stage.isLandscape,
 * so Stage.initialize must run first. If loading fails, the message is printed and the object
 * stays empty.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Background extends DisplayObject {

    public Background() {
        try {
            if (Stage.isLandscape)
                addChild(Image.createImage("/background/background-landscape.png"));
            else
                addChild(Image.createImage("/background/background.png"));

        } catch (IOException ex) {
            System.out.println("component.Background : " + ex.getMessage());
        }
    }
}
