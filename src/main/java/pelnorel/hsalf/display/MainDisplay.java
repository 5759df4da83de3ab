/*
 * Acts as the root of the scene on a full-screen canvas. A background thread requests a repaint
 * about every 50 ms, and each paint first advances every top-level DisplayObject by one loop step
 * and then draws all children. Key events from the canvas go to top-level DisplayObjects, which
 * pass them down their own trees.
 */
package pelnorel.hsalf.display;

import com.nokia.mid.ui.FullCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MainDisplay extends FullCanvas implements Runnable {
	private Vector displayList = new Vector();
	
	protected Thread runner;
	
	/**
	 * Must be called to start the frame thread, and each call starts another one.
	 */
	protected void initialize() {
		runner = new Thread(this);
		runner.start();
	}
	public void run () {
		// The loop never ends: an interrupt is only logged, and the next repaint request follows.
		while(true){
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException ex) {
				System.out.println("Main Thread Exception");
				System.out.println( ex.getMessage() );
			}
		}
	}
	
	public void addChild(Object child) {
		displayList.addElement(child);
	}
	
	public void removeChild(Object child) {
		displayList.removeElement(child);
	}
		
	protected void paint(Graphics g) {
		// Updates run inside paint, so the tick rate follows the actual repaint rate.
		loopAll();
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				// Top-level objects start from the canvas origin.
				d.draw(g,0,0);
			}else if(displayList.elementAt(i) instanceof Image) {
				Image m = (Image) displayList.elementAt(i);
				g.drawImage(m,0,0, Graphics.TOP | Graphics.LEFT);
			}else if(displayList.elementAt(i) instanceof Sprite) {
				Sprite s = (Sprite) displayList.elementAt(i);
				// Unlike a sprite inside a DisplayObject, a top-level sprite keeps its own
				// position.
				s.paint(g);
			}
		}
	}
	
	private void loopAll() {
		for(int i=0; i<displayList.size(); i++) {
			if(displayList.elementAt(i) instanceof DisplayObject) {
				DisplayObject d = (DisplayObject) displayList.elementAt(i);
				d.loop();
			}
		}
	}
	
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
	
}
