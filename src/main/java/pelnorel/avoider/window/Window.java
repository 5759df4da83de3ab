/*
 * Base window with a parent to report to; on request it just removes the given child.
 */
package pelnorel.avoider.window;

import pelnorel.hsalf.display.DisplayObject;

public class Window extends DisplayObject implements IRemover{
    public IRemover parent;

    public void removeDisplay(Object obj) {
        removeChild(obj);
    }
    
}
