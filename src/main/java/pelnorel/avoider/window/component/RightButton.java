/*
 * Right soft-key label 80 pixels in from the right edge and 20 up from the bottom. It shows the no
 * image for confirmations and the back image otherwise. Example: a 240 by 320 screen puts it at
 * 160, 300.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class RightButton extends DisplayObject {

    public RightButton(boolean isConfirmation) {
        x = Stage.Width - 80;
        y = Stage.Height - 20;

        try {
            if (isConfirmation)
                addChild(Image.createImage("/button/button-no.png"));
            else
                addChild(Image.createImage("/button/button-back.png"));
            
        } catch (IOException ex) {
            System.out.println("component.RightButton : " + ex.getMessage());
        }
    }
}
