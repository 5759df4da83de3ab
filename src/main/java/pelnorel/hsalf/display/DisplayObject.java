/*
 * Keeps a tree of children (DisplayObjects, Images and Sprites) and walks it for drawing,
 * per-frame updates and key events. Positions are relative: draw adds this object's x and y to the
 * parent's offset, so nested objects move with their parents. Images and sprites appear at the
 * owning object's computed position. Only DisplayObject children receive loop and key calls, and
 * children of any other type are kept but ignored.
 */
package pelnorel.hsalf.display;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DisplayObject {
	// position
	public int x=0;
	public int y=0;
	
	public boolean visible=true; // not drawn when set to false
	
	// list of shapes, displayObjects, sprites etc....
	private Vector displayList = new Vector();
	
	public DisplayObject() { }
	
	// load a bitmap
	public DisplayObject(Image i, int x, int y) {
		addChild( i );
		this.x=x;
		this.y=y;
	}
	
	// manually create a d Object with a sprite
	public DisplayObject(Sprite i, int x, int y) {
		addChild( i );
		this.x=x;
		this.y=y;
	}
	
	// on init, create bitmaps and Sprites
	// leave empty
	public void initialize() { }
	
	// where to draw the objects
	public int ActualX;
	public int ActualY;
	/**
	 * Takes the parent's absolute position: offset 5 with x 10 gives ActualX 15, and a child with
	 * x 3 is then drawn at 18.
	 */
	void draw(Graphics g, int xOffset, int yOffset) {
		ActualX = xOffset + this.x;
		ActualY = yOffset + this.y;
		// The absolute position is stored before this check, so it stays current while hidden even
		// though nothing is drawn.
		if(visible==false) return;
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				d.draw(g,ActualX,ActualY);
			}else if(displayList.elementAt(i) instanceof Image) {
				Image m = (Image) displayList.elementAt(i);
				g.drawImage(m,ActualX,ActualY, Graphics.TOP | Graphics.LEFT);
			}else if(displayList.elementAt(i) instanceof Sprite) {
				Sprite s = (Sprite) displayList.elementAt(i);
				// The sprite's own position is overwritten on every draw, so it moves only when
				// this object's x and y change.
				s.setPosition(ActualX, ActualY);
				s.paint(g);
			}
		}
	}
	
	// called every loop
	protected void loop() {
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				d.loop();
			}
		}
	}
	
	// manage button inputs
	protected void keyPressed(int keyCode) {
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				d.keyPressed(keyCode);
			}
		}
	}
	
	protected void keyReleased(int keyCode) {
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				d.keyReleased(keyCode);
			}
		}
	}
	
	protected void keyRepeated(int keyCode) {
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				d.keyRepeated(keyCode);
			}
		}
	}
	
	// manage objects (draw, loop etc, button input)
	
	public final void addChild(Object child) {
		displayList.addElement(child);
	}
	
	public final void removeChild(Object child) {
		// Only the first matching occurrence is removed, and an absent child is ignored.
		displayList.removeElement(child);
	}
	
	public final void addChildAt(Object child, int index) {
		// Vector throws ArrayIndexOutOfBoundsException when index is negative or greater than the
		// child count.
		displayList.insertElementAt(child, index);
	}
	
	public final Object getChildAt(int index) {
		return displayList.elementAt(index);
	}
	
	public final int getNumChildren() {
		return displayList.size();
	}
	
	
}
