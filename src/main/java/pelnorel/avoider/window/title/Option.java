/*
 * Runs the options panel in two modes that share one window: the options view, where the cursor
 * picks between the sound toggle and reset, and a reset confirmation view. isReset says which mode
 * is showing; showOption and showReset flip the visibility of the two sets of children, and key
 * handling depends on both isReset and the cursor's row. Confirming a reset clears saved player
 * data through PlayerData.
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.KeyTranslator;
import pelnorel.avoider.util.PlayerData;
import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.LeftButton;
import pelnorel.avoider.window.component.MiddleButton;
import pelnorel.avoider.window.component.RightButton;
import pelnorel.avoider.window.component.TitleBackground;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Option extends Window{
	public boolean isReset = false;
	Sprite sound;
	DisplayObject soundOption;
	DisplayObject cursor;
	DisplayObject option ;
	DisplayObject reset; 
	RightButton back ;
	RightButton no;
	LeftButton yes;
	MiddleButton select ;
	
	public void initialize() {
		try {
			sound = new Sprite(Image.createImage("/title/option-sound.png"),240,30);
			cursor = new DisplayObject(Image.createImage("/splashconfirm/confirm-cursor.png"),0,0);
			option = new DisplayObject(Image.createImage("/title/option.png"),Stage.Width/2-120,Stage.Height/2-120);
			reset = new DisplayObject(Image.createImage("/title/reset-data.png"),Stage.Width/2-120,Stage.Height/2-120);
			// The sound sprite sits 50 pixels below the panel top, the same row that selects the
			// sound toggle.
			soundOption = new DisplayObject(sound,Stage.Width/2-120,option.y+50);
			back = new RightButton(false);
			no = new RightButton(true);
			yes = new LeftButton(true);
			select = new MiddleButton();
			addChild(new TitleBackground());
			addChild(new DisplayObject(Image.createImage("/title/transparentbg.png"),Stage.Width/2-120,Stage.Height/2-120));
			addChild(option);
			addChild(reset);
			addChild(cursor);
			addChild(soundOption);
			addChild(new ButtonBackground());
			addChild(back);
			addChild(no);
			addChild(yes);
			addChild(select);
			// Starts in the options view with the cursor on the sound row; frame 0 of the sound
			// sprite means on, frame 1 off.
			showOption();
			cursor.y = option.y+50;
			if(Stage.isEnableSound)
				sound.setFrame(0);
			else
				sound.setFrame(1);
		} catch (IOException e) {
			System.out.println("Option Initialize IOException :"+e.getMessage());
		}
		
	}
	protected void keyPressed(int keyCode) {
		if (keyCode == Canvas.KEY_NUM3 || keyCode == -7){
			Stage.soundUtil.play(SoundUtil.SFX);
			// In the confirmation view this key returns to the options view; only in the options
			// view does it close the window.
			if(isReset){
				showOption();
				isReset = false;
			}else
				parent.removeDisplay(this);
		}else if(keyCode == Canvas.KEY_NUM1 || keyCode == -6){
			Stage.soundUtil.play(SoundUtil.SFX);
			// Outside the confirmation view, key 1 or code -6 does nothing but play the sound.
			if(isReset){
				isReset = false;
				showOption();
				// Data is loaded, reset and saved in that order, so the cleared state is what Save
				// receives.
				PlayerData.getInstance().Load();
				PlayerData.getInstance().resetData(); 
				PlayerData.getInstance().Save();
				
			}
		}
		else if(KeyTranslator.getKeyAction(keyCode) == Canvas.FIRE || keyCode == Canvas.KEY_NUM5){
			Stage.soundUtil.play(SoundUtil.SFX);
			// The cursor's y value is the selection: option.y+50 is the sound row and option.y+90
			// the reset row; any other value does nothing.
			if(cursor.y == option.y+50){ //sound
													
				if(Stage.isEnableSound)
				{
					Stage.isEnableSound = false;
					sound.setFrame(1);
				}else{
					Stage.isEnableSound = true;
					sound.setFrame(0);
				}
			}else if(cursor.y == option.y+90){ // reset
				showReset();
				isReset = true;
			}
		}else if(KeyTranslator.getKeyAction(keyCode) == Canvas.UP || keyCode == Canvas.KEY_NUM2){
			Stage.soundUtil.play(SoundUtil.SFX);
			cursor.y = option.y+50;
		}else if(KeyTranslator.getKeyAction(keyCode) == Canvas.DOWN || keyCode == Canvas.KEY_NUM8){
			Stage.soundUtil.play(SoundUtil.SFX);
			cursor.y = option.y+90;
		}
		super.keyPressed(keyCode);
	}
	private void showOption() {
		reset.visible = false; 
		yes.visible = false;
		no.visible = false;
		
		soundOption.visible = true;
		cursor.visible = true;
		option.visible = true;
		back.visible = true;
		select.visible = true;
	}
	private void showReset() {
		reset.visible = true;
		yes.visible = true;
		no.visible = true;
		
		soundOption.visible = false;
		cursor.visible = false;
		option.visible = false;
		back.visible = false;
		select.visible = false;
	}
}
