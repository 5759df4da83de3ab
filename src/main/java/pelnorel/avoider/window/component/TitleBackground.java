/*
 * Title screen backdrop: a still image plus two copies of a forest strip 50 pixels above the
 * bottom edge that scroll right by SPEED on each loop. The group is shifted by half the screen
 * width minus 160; a 240-wide screen gives x -40. The two copies start 320 apart, and each wraps
 * back by 640 once it passes 320.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class TitleBackground extends DisplayObject {

    DisplayObject forest1;
    DisplayObject forest2;
    final int SPEED = 10;

    public TitleBackground() {
        x = Stage.Width / 2 - 160;

        try {
            addChild(Image.createImage("/title/title-bg.png"));
            forest1 = new DisplayObject(Image.createImage("/title/title-forest.png"), 0, Stage.Height - 50);
            forest2 = new DisplayObject(Image.createImage("/title/title-forest.png"), -320, Stage.Height - 50);
            addChild(forest1);
            addChild(forest2);
            
        } catch (IOException ex) {
            System.out.println("component.TitleBackground : " + ex.getMessage());
        }
    }

    protected void loop()
    {
        super.loop();
        forest1.x += SPEED;
        forest2.x += SPEED;
        
        // Example: at 320 a copy does not wrap. On the next loop it reaches 330 and jumps to -310,
        // while the other copy is at 10, so they stay 320 apart.
        if ( forest1.x > 320 ) {
            forest1.x -= 640;
        }
        if ( forest2.x > 320 ) {
            forest2.x -= 640;
        }
        
        
    }
    
}
