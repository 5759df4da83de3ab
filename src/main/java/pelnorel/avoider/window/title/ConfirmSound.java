/*
 * Asks whether sound should be on, keeping the cursor's row and Stage.isEnableSound in step: the
 * upper row (y 100) means on and the lower row (y 140) means off. FIRE or key 5 closes the window.
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.KeyTranslator;
import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.MiddleButton;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class ConfirmSound extends Window{
	private DisplayObject cursor;
	
	public ConfirmSound(){
	}
	
	public void initialize() {
		// Sound starts enabled so the flag matches the cursor, which initialize places on the
		// upper row.
		Stage.isEnableSound = true;
		try {
			// A blank mutable image the size of the screen serves as the backdrop.
			this.addChild(Image.createImage(Stage.Width, Stage.Height));
			cursor = new DisplayObject(Image.createImage("/splashconfirm/confirm-cursor.png"),0,100);
			this.addChild(cursor);
			this.addChild(new DisplayObject(Image.createImage("/splashconfirm/enablesound.png"),Stage.Width/2-120,0));
			this.addChild(new ButtonBackground());
			this.addChild(new MiddleButton());
		} catch (IOException e) {
			System.out.println("ConfirmSound Initialize IOException :"+e.getMessage());
		}
		
	}

	protected void keyPressed(int keyCode) {
		if(KeyTranslator.getKeyAction(keyCode) == Canvas.FIRE || keyCode == Canvas.KEY_NUM5){
			// The effect sound is requested only after the flag has its final value for this
			// screen.
			parent.removeDisplay(this);
			Stage.soundUtil.play(SoundUtil.SFX);
		}else if(KeyTranslator.getKeyAction(keyCode) == Canvas.UP || keyCode == Canvas.KEY_NUM2){
			cursor.y = 100;
			Stage.isEnableSound = true;
		}else if (KeyTranslator.getKeyAction(keyCode) == Canvas.DOWN || keyCode == Canvas.KEY_NUM8){
			cursor.y = 140;
			Stage.isEnableSound = false;
		}
		super.keyPressed(keyCode);
	}
}
