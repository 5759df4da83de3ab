/*
 * Shows the end-of-round screen: a win or lose image offset from the screen centre, a button
 * background and a right button. A win outside free play unlocks through
 * PlayerData.unlockLevel(level, 0) and saves at once, inside the constructor. Key code -7 or
 * keypad 3 removes the screen from its parent.
 */
package pelnorel.avoider.window.gameplay;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.PlayerData;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.RightButton;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class MenangKalah extends Window{
    public boolean isFreeplay;
    public MenangKalah(boolean isWin, boolean isFreeplay, int level) {
        this.isFreeplay = isFreeplay;
        try {
            if (isWin)
                addChild(new DisplayObject(Image.createImage("/gameplay/win.png"),Stage.Width/2-120,Stage.Height/2-120));
            else
                addChild(new DisplayObject(Image.createImage("/gameplay/lose.png"),Stage.Width/2-120,Stage.Height/2-120));
            addChild(new ButtonBackground());
            addChild(new RightButton(false));
        } catch (IOException ex) {
            System.out.println("menangkalah "+ex);
        }
        
        // Free-play wins unlock nothing, and a loss never writes player data.
        if (!isFreeplay && isWin){
           PlayerData.getInstance().unlockLevel(level, 0);
           PlayerData.getInstance().Save();
        } 
    }
    protected void keyPressed(int keyCode) {
        super.keyPressed(keyCode);
        if(keyCode == -7 || keyCode == Canvas.KEY_NUM3) parent.removeDisplay(this);
    }
}
