/*
 * Gameplay backdrop that scrolls downward with two 240-pixel tiles stacked into a 480-pixel loop.
 * Subclasses create Sprite1 and Sprite2 in initSprite and then call this initSprite to wrap and
 * add them. loop moves both tiles down and jumps any tile that reaches 240 back up by 480,
 * switching its frame as it wraps.
 */
package pelnorel.avoider.window.component;

import pelnorel.avoider.Stage;
import pelnorel.hsalf.display.DisplayObject;

import javax.microedition.lcdui.game.Sprite;

public class GameplayBackground extends DisplayObject {

    /**
     * Pixels each tile moves down per loop.
     */
    public int scrollSpeed = 4;
    protected DisplayObject DisplaySprite1;
    protected DisplayObject DisplaySprite2;
    protected Sprite Sprite1;
    protected Sprite Sprite2;
    private int sprite1Frame;
    private int sprite2Frame;
    
    public void initialize() {
        super.initialize();
        // Must run before the frame and position setup below, which use the sprites and wrappers
        // it creates.
        initSprite();
        sprite1Frame = 0;
        sprite2Frame = 1;
        Sprite1.setFrame(sprite1Frame);
        Sprite2.setFrame(sprite2Frame);
        if (Stage.isLandscape){
            DisplaySprite1.x = 80;
            DisplaySprite2.x = 80;
        }
        // The second tile starts right below the first, so together they cover a 480-pixel column.
        DisplaySprite2.y = 240;
    }

    protected void loop(){
        super.loop();
        DisplaySprite1.y += scrollSpeed;
        DisplaySprite2.y += scrollSpeed;

        // Example with speed 4: a tile at 236 moves to 240 and wraps to -240, sitting just above
        // the other tile.
        if (DisplaySprite1.y >= 240) {
            DisplaySprite1.y -= 480;
            // Frames advance by two modulo four, so Sprite1 alternates between 0 and 2 and Sprite2
            // between 1 and 3.
            sprite1Frame +=2;
            if (sprite1Frame > 3) {
                sprite1Frame -= 4;
            }
            Sprite1.setFrame(sprite1Frame);
        }
        if (DisplaySprite2.y >= 240) {
            DisplaySprite2.y -= 480;
            sprite2Frame +=2;
            if (sprite2Frame > 3) {
                sprite2Frame -= 4;
            }
            Sprite2.setFrame(sprite2Frame);
        }
        
    }

    protected void initSprite() {
        DisplaySprite1 = new DisplayObject(Sprite1, 0, 0);
        DisplaySprite2 = new DisplayObject(Sprite2, 0, 0);
        addChild(DisplaySprite1);
        addChild(DisplaySprite2);
    }
}
