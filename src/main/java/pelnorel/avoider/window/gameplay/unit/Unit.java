/*
 * Base class for moving enemies and pickups. Each loop adds speedX and speedY to the position,
 * then asks the IRemover parent to remove the unit once the subclass's isOutOfBound reports true.
 */
package pelnorel.avoider.window.gameplay.unit;

import pelnorel.avoider.window.IRemover;
import pelnorel.hsalf.display.DisplayObject;

public class Unit extends DisplayObject {

    public int speedX = 0;
    public int speedY = 0;
    public IRemover parent;
    public HitBox hitbox;
    public int safeDelay;

    public Unit() {
    }

    public void initialize() {
        super.initialize();
    }

    /**
     * The absolute position is the parent's plus this offset, and the hitbox's is this plus its
     * own offset. hitbox must already exist, so initialize has to run first.
     */
    public void initActualPosition(int parentActualX, int parentActualY) {
        ActualX = parentActualX + x;
        ActualY = parentActualY + y;

        hitbox.ActualX = ActualX + hitbox.x;
        hitbox.ActualY = ActualY + hitbox.y;
    }

    protected void loop() {
        super.loop();
        x += speedX;
        y += speedY;
        if (isOutOfBound()) {
            // parent must be assigned before a unit can leave its bounds.
            parent.removeDisplay(this);
        }
    }

    /**
     * The base never reports out of bounds; subclasses override this.
     */
    protected boolean isOutOfBound() {
        return false;
    }

}
