/*
 * Shows a map of seven levels, each with a two-frame cursor sprite and a check mark, and lets the
 * player move between unlocked levels. initialize loads PlayerData, places each level's cursor and
 * check by its stored state, and shifts the window to fit the screen. keyPressed moves
 * selectedLevel along fixed neighbour links, rejects locked targets and refreshes the sprite
 * frames. On closing, isBack records whether the player chose a level (false) or backed out
 * (true).
 */
package pelnorel.avoider.window.title;

import pelnorel.avoider.Stage;
import pelnorel.avoider.util.KeyTranslator;
import pelnorel.avoider.util.PlayerData;
import pelnorel.avoider.util.SoundUtil;
import pelnorel.avoider.window.Window;
import pelnorel.avoider.window.component.ButtonBackground;
import pelnorel.avoider.window.component.MiddleButton;
import pelnorel.avoider.window.component.RightButton;
import pelnorel.hsalf.display.DisplayObject;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class LevelSelect extends Window {

	public boolean isBack = false;
	private Sprite[] cursorsSprite = new Sprite[7];
	private DisplayObject[] cursors = new DisplayObject[7];
	private DisplayObject[] checks = new DisplayObject[7];
	/**
	 * Screen position of each level's cursor and check, indexed by level; the arrow-key links in
	 * keyPressed follow this layout.
	 */
	private final int[][] cursorPos = {{75,95},{120,80},{210,115},{240,145},{220,200},{125,210},{80,180}};
	public int selectedLevel = 0;
	
	public void initialize() {
		PlayerData.getInstance().Load();
		try {
			this.addChild(Image.createImage("/levelselect/map.png"));
			for(int i=0;i<cursors.length;i++){
				cursorsSprite[i] = new Sprite(Image.createImage("/levelselect/greenbox.png"),30,30);
				cursors[i] = new DisplayObject(cursorsSprite[i],0,0);
				// Checks start off screen at (-20, -20) and move onto the map only for completed
				// levels.
				checks[i] = new DisplayObject(Image.createImage("/levelselect/check.png"),-20,-20);
				this.addChild(cursors[i]);
				this.addChild(checks[i]);
				switch(PlayerData.getInstance().levelState[i]){
				case PlayerData.LEVEL_LOCKED: // ยังไม่ถูกปลดล็อค
					// Locked cursors are parked just off the map at (-30, -30).
					cursors[i].x = -30;
					cursors[i].y = -30;
					break;
				case PlayerData.LEVEL_OPEN: // ปลดล็อคแล้ว
					cursors[i].x = cursorPos[i][0];
					cursors[i].y = cursorPos[i][1];
					cursorsSprite[i].setFrame(0);
					break;
				case PlayerData.LEVEL_COMPLETED: // เคยเล่นแล้ว
					cursors[i].x = cursorPos[i][0];
					cursors[i].y = cursorPos[i][1];
					cursorsSprite[i].setFrame(0);
					checks[i].x = cursorPos[i][0];
					checks[i].y = cursorPos[i][1];
					break;
				}
			}
			ButtonBackground bbg = new ButtonBackground();
			MiddleButton mb = new MiddleButton();
			RightButton rb = new RightButton(false);
			this.addChild(bbg);
			this.addChild(mb);
			this.addChild(rb);
			
			// Highlights the cursor of selectedLevel, which is level 0 on first show.
			adjustCursorPosition();
			
			if(Stage.isLandscape){
				// The whole window moves up 80 pixels in landscape (left 40 otherwise), and the
				// three buttons move back by the same amount so they keep their unshifted place.
				y = -80;
				bbg.y += 80;
				mb.y += 80;
				rb.y += 80;
			}
			else
			{
				x = -40;
				bbg.x += 40;
				mb.x += 40;
				rb.x += 40;
			}
		} catch (IOException e) {
			System.out.println("Level Select Initialize IOException :"+e.getMessage());
		}
		
	}
	

	protected void keyPressed(int keyCode) {
		// Remembered so that a move onto a locked level can be undone after the direction
		// switches.
		int previousLevel = selectedLevel;
		 if(KeyTranslator.getKeyAction(keyCode) == Canvas.FIRE || keyCode == Canvas.KEY_NUM5){
	        	Stage.soundUtil.play(SoundUtil.SFX);
	        	isBack = false;
	        	parent.removeDisplay(this);
	        }
	        else if(keyCode == Canvas.KEY_NUM3 || keyCode == -7){
	        	Stage.soundUtil.play(SoundUtil.SFX);
	        	isBack = true;
	        	parent.removeDisplay(this);
	        }
	        else if(KeyTranslator.getKeyAction(keyCode) == Canvas.UP || keyCode == Canvas.KEY_NUM2){
	        	Stage.soundUtil.play(SoundUtil.SFX);
	        	// Each direction has its own links; levels not listed stay put, for example UP
	        	// from level 1 or 6 does nothing.
	        	switch(selectedLevel){
	        	case 0:
	        	case 5:
	        		selectedLevel++;
	        		break;
	        	case 2:
	        	case 3:
	        	case 4:
	        		selectedLevel--;
	        		break;
	        	}
	        }
	        else if(KeyTranslator.getKeyAction(keyCode) == Canvas.DOWN || keyCode == Canvas.KEY_NUM8){
	        	Stage.soundUtil.play(SoundUtil.SFX);
	        	switch(selectedLevel){
	        	case 2:
	        	case 3:
	        		selectedLevel++;
	        		break;
	        	case 6:
	        		selectedLevel--;
	        		break;
	        	}
	        }
	        else if(KeyTranslator.getKeyAction(keyCode) == Canvas.LEFT || keyCode == Canvas.KEY_NUM4){
	        	Stage.soundUtil.play(SoundUtil.SFX);
	        	switch(selectedLevel){
	        	case 1:
	        	case 2:
	        		selectedLevel--;
	        		break;
	        	case 4:
	        	case 5:
	        		selectedLevel++;
	        		break;
	        	}
	        }
	        else if(KeyTranslator.getKeyAction(keyCode) == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6){
	        	Stage.soundUtil.play(SoundUtil.SFX);
	        	switch(selectedLevel){
	        	case 0:
	        	case 1:
	        	case 2:
	        		selectedLevel++;
	        		break;
	        	case 4:
	        	case 5:
	        	case 6:
	        		selectedLevel--;
	        		break;
	        	}
	        }
		 	
		 	// Example: on level 0, RIGHT gives level 1; if level 1 is locked, selectedLevel
		 	// returns to 0, so the cursor cannot pass through a locked level.
		 	if(PlayerData.getInstance().levelState[selectedLevel] == PlayerData.LEVEL_LOCKED)
		 		selectedLevel = previousLevel;
		 	
		 	adjustCursorPosition();
		 	
		 	super.keyPressed(keyCode);
	}


	/**
	 * Sets frame 0 on all seven sprites and frame 1 only on selectedLevel, including sprites of
	 * locked levels parked off screen.
	 */
	private void adjustCursorPosition() {
		for(int i=0;i<cursorsSprite.length;i++){
			Sprite s = cursorsSprite[i];
			s.setFrame(0);
			if(selectedLevel == i){
				s.setFrame(1);
			}
		}
	}
}
