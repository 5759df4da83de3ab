/*
 * An axis-aligned rectangle placed as a child at offset (x, y). HitTest compares its absolute
 * ActualX/ActualY corners with another box's corners, so both boxes' absolute fields must be
 * current before testing.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.hsalf.display.DisplayObject;

public class HitBox extends DisplayObject {

    public int width;
    public int height;
    
    public HitBox(int x, int y, int width, int height) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    /**
     * These scratch arrays are reused on every call, so a test allocates nothing.
     */
    int rect1[] = new int[4];
    int rect2[] = new int[4];
    
    public boolean HitTest(HitBox h) {
        rect1[LEFT] = ActualX;
        rect1[TOP] = ActualY;
        rect1[RIGHT] = ActualX + width;
        rect1[BOTTOM] = ActualY + height;

        rect2[LEFT] = h.ActualX;
        rect2[TOP] = h.ActualY;
        rect2[RIGHT] = h.ActualX + h.width;
        rect2[BOTTOM] = h.ActualY + h.height;

        // Edges are inclusive, so a box spanning x 0 to 10 hits one that starts at x 10.
        if(rect1[RIGHT] >= rect2[LEFT] && rect1[LEFT] <= rect2[RIGHT] &&
            rect1[TOP] <= rect2[BOTTOM] && rect1[BOTTOM] >= rect2[TOP]) {
            return true;
        }
        return false;
    }
}
