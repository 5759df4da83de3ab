/*
 * Asks the player to pick a language before continuing: UP or key 2 and DOWN or key 8 move a
 * cursor between two rows and write Stage.Language at once, while FIRE or key 5 only closes the
 * window. Because initialize does not touch Stage.Language, closing without moving keeps whatever
 * value it already held, even though the cursor shows the upper row.
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.KeyTranslator;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.Background;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.MiddleButton;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class ConfirmLang extends Window{
	private DisplayObject cursor;

	public ConfirmLang(){
	}
	public void initialize() {
		try {
			this.addChild(new Background());
			// The cursor starts on the upper row (y 100), which stands for LANG_EN.
			cursor = new DisplayObject(Image.createImage("/splashconfirm/confirm-cursor.png"),0,100);
			this.addChild(cursor);
			this.addChild(new DisplayObject(Image.createImage("/splashconfirm/select-lang.png"),Stage.Width/2-120,0));
			this.addChild(new ButtonBackground());
			this.addChild(new MiddleButton());
		} catch (IOException e) {
			System.out.println("ConfirmSound Initialize IOException :"+e.getMessage());
		}
		
	}

	protected void keyPressed(int keyCode) {
		if(KeyTranslator.getKeyAction(keyCode) == Canvas.FIRE || keyCode == Canvas.KEY_NUM5){
			// Closing is all FIRE does; the choice was already stored by the last UP or DOWN
			// press.
			parent.removeDisplay(this);
		}else if(KeyTranslator.getKeyAction(keyCode) == Canvas.UP || keyCode == Canvas.KEY_NUM2){
			// The row and the value change together: y 100 gives LANG_EN, y 140 gives LANG_ID.
			cursor.y = 100;
			Stage.Language = Stage.LANG_EN;
		}else if (KeyTranslator.getKeyAction(keyCode) == Canvas.DOWN || keyCode == Canvas.KEY_NUM8){
			cursor.y = 140;
			Stage.Language = Stage.LANG_ID;
		}
		super.keyPressed(keyCode);
	}
}
