package pelnorel.avoider;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import pelnorel.avoider.window.gameplay.Gameplay;
import pelnorel.avoider.window.gameplay.unit.Hero;
import pelnorel.avoider.window.gameplay.unit.Unit;
import pelnorel.avoider.window.title.ConfirmLang;
import pelnorel.avoider.window.title.ConfirmSound;
import pelnorel.avoider.window.title.TitleWindow;
import pelnorel.hsalf.display.DisplayObject;

/**
 * Test helper: the game started by MainMidlet in the headless emulator, driven through the
 * emulator's display access. Each test class runs in a JVM of its own.
 */
public final class Phone {
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
    private static DisplayAccess display;

    public static void start(int width, int height) {
        Headless.main(new String[] {"--rms", "memory", "--resizableDevice", "" + width, "" + height,
                "--appclassloader", "system", "pelnorel.avoider.MainMidlet"});
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        until("the stage is shown", () -> display.getCurrent() instanceof Stage);
    }

    /** Starts the game on a 240x320 screen and answers the questions up to the title menu. */
    public static TitleWindow startToTitle(boolean sound) {
        start(240, 320);
        return toTitle(sound);
    }

    /** Answers the language and sound questions and waits for the title menu. */
    public static TitleWindow toTitle(boolean sound) {
        waitFor(ConfirmLang.class);
        press(SELECT);
        waitFor(ConfirmSound.class);
        if (!sound) press(DOWN);
        press(SELECT);
        return waitFor(TitleWindow.class);
    }

    public static Stage stage() {
        return (Stage) display.getCurrent();
    }

    /** The window on top of the stage, or null when the stage is empty. */
    public static Object top() {
        Vector list = (Vector) get(stage(), "displayList");
        synchronized (list) {
            return list.isEmpty() ? null : list.lastElement();
        }
    }

    public static <T> T waitFor(Class<T> type) {
        for (int i = 0; i < 200; i++) {
            Object top = top();
            if (type.isInstance(top)) return type.cast(top);
            pause(25);
        }
        fail("no " + type.getSimpleName() + " on screen, but " + top());
        return null;
    }

    /** Presses and releases a key, and waits until the game has handled it and drawn a frame. */
    public static void press(int key) {
        display.keyPressed(key);
        display.keyReleased(key);
        settle();
    }

    /** Waits until the emulator's event thread has run all that was queued before this call. */
    private static void settle() {
        CountDownLatch done = new CountDownLatch(1);
        display.getDisplay().callSerially(done::countDown);
        try {
            assertTrue("the event thread answers", done.await(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        pause(60);
    }

    public static void keyDown(int key) {
        display.keyPressed(key);
    }

    public static void keyUp(int key) {
        display.keyReleased(key);
    }

    /** Opens a title menu entry by moving the cursor down from the top. */
    public static <T> T openMenu(int entry, Class<T> screen) {
        TitleWindow t = waitFor(TitleWindow.class);
        while (t.cursorPosition != entry) press(DOWN);
        press(SELECT);
        return waitFor(screen);
    }

    /** Waits for the first enemy of the level and puts it on the hero, for the game to find the hit. */
    public static void hitHero(Gameplay game) {
        Vector enemies = (Vector) get(game, "enemies");
        until("an enemy comes", () -> !enemies.isEmpty());
        Unit enemy = (Unit) enemies.firstElement();
        Hero hero = (Hero) get(game, "hero");
        enemy.x = hero.x + hero.hitbox.x - enemy.hitbox.x;
        enemy.y = hero.y + hero.hitbox.y - enemy.hitbox.y;
    }

    /** The first child of the given type, or null. */
    public static <T> T child(DisplayObject parent, Class<T> type) {
        for (int i = 0; i < parent.getNumChildren(); i++) {
            if (type.isInstance(parent.getChildAt(i))) return type.cast(parent.getChildAt(i));
        }
        return null;
    }

    /** True when one of the window's images shows the given resource (same size, same colour). */
    public static boolean shows(DisplayObject window, String resource) throws Exception {
        Image expected = Image.createImage(resource);
        for (int i = 0; i < window.getNumChildren(); i++) {
            Object child = window.getChildAt(i);
            if (child instanceof DisplayObject && ((DisplayObject) child).getNumChildren() > 0)
                child = ((DisplayObject) child).getChildAt(0);
            if (child instanceof Image && sameImage((Image) child, expected)) return true;
        }
        return false;
    }

    private static boolean sameImage(Image a, Image b) {
        if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) return false;
        int[] pa = new int[1], pb = new int[1];
        a.getRGB(pa, 0, 1, 0, 0, 1, 1);
        b.getRGB(pb, 0, 1, 0, 0, 1, 1);
        return pa[0] == pb[0];
    }

    public static void until(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) pause(25);
        assertTrue(what, condition.getAsBoolean());
    }

    public static Object get(Object o, String name) {
        try {
            return field(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object o, String name, Object value) {
        try {
            field(o.getClass(), name).set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
