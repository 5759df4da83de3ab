package pelnorel.avoider.util;

import java.util.Random;

/**
 * One shared random source for the game.
 */
public class RandomUtil {
    private static RandomUtil instance;

    public static RandomUtil getInstance() {
        if (instance == null) {
            instance = new RandomUtil();
        }
        return instance;
    }

    private final Random random = new Random();

    /**
     * Returns a value from -(range-1) to range-1; callers take Math.abs where they need 0 to
     * range-1.
     */
    public int getRandom(int range) {
        return random.nextInt() % range;
    }
}
