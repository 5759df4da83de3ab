/*
 * Shows a centred splash image on a blank screen-sized backdrop and removes itself after a fixed
 * number of loop calls.
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.window.Window;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Splash extends Window{
	private int lifetime = 40;
	public void initialize() {
		try {
			this.addChild(Image.createImage(Stage.Width, Stage.Height));
			this.addChild(new DisplayObject(Image.createImage("/splashconfirm/splash.png"),Stage.Width/2-75,Stage.Height/2-40));
		} catch (IOException e) {

			System.out.println("Splash Initialize IOException :"+e.getMessage());
		}
		
	}
	protected void loop() {
		// Counts down from 40, so removal happens on the 40th call to loop.
		lifetime--;
		if(lifetime==0)
			parent.removeDisplay(this);
	}

}
