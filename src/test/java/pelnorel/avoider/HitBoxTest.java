/*
 * Checks HitBox.HitTest on square boxes whose ActualX and ActualY are set directly.
 */
package pelnorel.avoider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pelnorel.avoider.window.gameplay.unit.HitBox;

public class HitBoxTest {

    private static HitBox at(int x, int y, int size) {
        HitBox box = new HitBox(0, 0, size, size);
        box.ActualX = x;
        box.ActualY = y;
        return box;
    }

    @Test
    public void boxesThatTouchHitAndBoxesApartDoNot() {
        HitBox hero = at(10, 10, 20);
        // The 20-wide hero box spans 10 to 30, so a box starting at 30 touches its edge and hits
        // either way round, while boxes starting at 31, or ending at 9, miss.
        assertTrue(hero.HitTest(at(30, 30, 5)));
        assertTrue(at(30, 30, 5).HitTest(hero));
        assertFalse(hero.HitTest(at(31, 10, 5)));
        assertFalse(hero.HitTest(at(10, 31, 5)));
        assertFalse(hero.HitTest(at(4, 10, 5)));
    }
}
