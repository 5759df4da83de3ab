package pelnorel.avoider.util;

import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

/**
 * Helper class used to map a key to a gameAction.
 * 
 */
public class KeyTranslator {
    
    /**
     * Lazy initialization
     */
    private static FullCanvasInstance instance;
    
    /**
     * One FullCanvas is created on first use, only to borrow its key-to-game-action mapping. This
     * class never shows it.
     */
    private static FullCanvasInstance getInstance() {
        if ( instance == null ) {
            instance = new FullCanvasInstance();
        }
        return instance;
    }
    
    public static int getKeyAction(int key) {
        return getInstance().getGameAction(key);
    }  
    
    /**
     * Checks gameAction of a key.
     * @param key Java Key Code
     * @param gameAction Java GameAction Constants
     * @return true if mapped key has same action as gameAction
     */
    public static boolean compareKey(int key, int gameAction) {
        // Different key codes mapped to the same action compare equal.
        return (getKeyAction(key) == gameAction);
    }
    
    private static class FullCanvasInstance extends FullCanvas {

        /**
         * Painting is empty because the canvas only serves key mapping.
         */
        protected void paint( Graphics g ) {
            
        }
        
    }
}
