/*
 * Shows an about panel over the title background and closes when key 3 or the right soft key is
 * pressed: keyPressed plays the effect sound, asks the parent to remove this window, then still
 * hands the key to Window.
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

public class About extends Window{
	
	public About(){
		
	}

	public void initialize() {
		try {
			this.addChild(new TitleBackground());
			// Both panel images use the same top-left, 120 pixels left of and above the screen
			// centre, so the about image lies on the backing image.
			this.addChild(new DisplayObject(Image.createImage("/title/transparentbg.png"),Stage.Width/2-120,Stage.Height/2-120));
			this.addChild(new DisplayObject(Image.createImage("/title/about.png"),Stage.Width/2-120,Stage.Height/2-120));
			this.addChild(new ButtonBackground());
			this.addChild(new RightButton(false));
		} catch (IOException e) {
			System.out.println("About Initialize IOException :"+e.getMessage());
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
