/*
 * Centre select label, 20 pixels above the bottom edge, with x set to half the screen width minus
 * 40. Example: a 240-wide screen gives x 80.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class MiddleButton extends DisplayObject {

    public MiddleButton() {
        x = Stage.Width / 2 - 40;
        y = Stage.Height - 20;

        try {
            addChild(Image.createImage("/button/button-select.png"));
        } catch (IOException ex) {
            System.out.println("component.MiddleButton : " + ex.getMessage());
        }
    }
}
