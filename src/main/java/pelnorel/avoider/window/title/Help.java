/*
 * Shows the help panel over the title background; key 3 or the right soft key plays the effect
 * sound, asks the parent to remove this window and still passes the key on to Window.
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.RightButton;
import pelnorel.avoider.window.component.TitleBackground;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class Help extends Window{
	
	public Help(){
		
	}

	public void initialize() {
		try {
			this.addChild(new TitleBackground());
			// The backing and help images share one top-left, offset 120 pixels left of and above
			// the screen centre, so they overlap exactly.
			this.addChild(new DisplayObject(Image.createImage("/title/transparentbg.png"),Stage.Width/2-120,Stage.Height/2-120));
			this.addChild(new DisplayObject(Image.createImage("/title/help.png"),Stage.Width/2-120,Stage.Height/2-120));
			this.addChild(new ButtonBackground());
			this.addChild(new RightButton(false));
		} catch (IOException e) {
			System.out.println("Help Initialize IOException :"+e.getMessage());
		}
		
	}
	protected void keyPressed(int keyCode) {
		// key 3 or right soft key
		if (keyCode == Canvas.KEY_NUM3 || keyCode == -7){
			Stage.soundUtil.play(SoundUtil.SFX);
			parent.removeDisplay(this);
		}
		super.keyPressed(keyCode);
	}

}
