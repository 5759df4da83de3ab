/*
 * Left soft-key label in the bottom-left corner, 20 pixels above the bottom edge, placed using
 * Stage.Height. It shows the yes image for confirmation prompts and the menu image otherwise.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class LeftButton extends DisplayObject {

    public LeftButton(boolean isConfirmation) {
        x = 0;
        y = Stage.Height - 20;

        try {
            
            if (isConfirmation)
                addChild(Image.createImage("/button/button-yes.png"));
            else
                addChild(Image.createImage("/button/button-menu.png"));
            
        } catch (IOException ex) {
            System.out.println("component.leftButton : " + ex.getMessage());
        }
    }
}
