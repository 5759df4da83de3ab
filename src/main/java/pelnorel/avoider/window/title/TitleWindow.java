/*
 * Draws the title menu and tracks which of six entries, FREEPLAY through EXIT, the cursor is on.
 * FIRE or key 5 removes the window and leaves the choice in the public cursorPosition. Up and down
 * moves wrap around, and loop re-places the cursor every frame from cursorPosition and the menu's
 * y.
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.KeyTranslator;
import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.MiddleButton;
import pelnorel.avoider.window.component.TitleBackground;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class TitleWindow extends Window{
	public static final int FREEPLAY = 0,STORY = 1,OPTION = 2,HELP = 3,ABOUT = 4,EXIT = 5;
	private DisplayObject cursor;
	private DisplayObject menu;
	private DisplayObject header;
	private DisplayObject chara;
	public int cursorPosition = 0;

	public void initialize() {
		try {
			cursor = new DisplayObject(Image.createImage("/title/title-cursor.png"),0,0);
			menu = new DisplayObject(Image.createImage("/title/title-menu.png"),0,0);
			header = new DisplayObject(Image.createImage("/title/title-header.png"),0,0);
			chara = new DisplayObject(Image.createImage("/title/title-char.png"),0,0);
		} catch (IOException e) {
			System.out.println("Title window ex : "+e.getMessage());
			
		}
		addChild(new DisplayObject(Image.createImage(Stage.Width,Stage.Height),0,0));
		addChild(new TitleBackground());
		addChild(chara);
		addChild(new ButtonBackground());
		addChild(new MiddleButton());
		addChild(cursor);
		addChild(menu);
		addChild(header);
		// Portrait also lowers the menu by 40 pixels; the cursor follows because its y is computed
		// from menu.y.
		if(Stage.isLandscape){
			chara.x = 170;
			chara.y = 80;
		}
		else
		{
			chara.x = 120;
			chara.y = 80;
			menu.y = 40;
			
		}
		header.x = Stage.Width/2-60;
			
		setCursorPosition();
	}
	private void setCursorPosition(){
		// Rows are 20 pixels apart, starting 80 below the menu top; for example OPTION (2) in
		// portrait gives 40+80+2*20 = 160.
		cursor.y = menu.y+80+cursorPosition*20;
	}
	protected void loop(){
		super.loop();
		setCursorPosition();
	}
	protected void keyPressed(int keyCode){
		if(KeyTranslator.getKeyAction(keyCode) == Canvas.FIRE || keyCode == Canvas.KEY_NUM5){
			// Choosing FREEPLAY closes the window without the effect sound.
			if(cursorPosition != FREEPLAY)
				Stage.soundUtil.play(SoundUtil.SFX);
			parent.removeDisplay(this);
		}else if(KeyTranslator.getKeyAction(keyCode) == Canvas.UP || keyCode == Canvas.KEY_NUM2){
			Stage.soundUtil.play(SoundUtil.SFX);
			cursorPosition--;
			// Wraps over the six entries: UP from FREEPLAY (0) gives -1, then 5, which is EXIT.
			if(cursorPosition<0)
				cursorPosition+=6;
		}else if(KeyTranslator.getKeyAction(keyCode) == Canvas.DOWN || keyCode == Canvas.KEY_NUM8){
			Stage.soundUtil.play(SoundUtil.SFX);
			cursorPosition++;
			if(cursorPosition>EXIT)
				cursorPosition -= 6;
		}
		super.keyPressed(keyCode);
	}
}
