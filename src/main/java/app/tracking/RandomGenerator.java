/*
 * Draws uniform random numbers within given bounds from Math.random; the Random built in the
 * constructor is not kept.
 */
package app.tracking;

import java.util.Random;

public final class RandomGenerator {
    public RandomGenerator() {
        new Random();
    }

    public final float randomFloat(float min, float max) {
        // The result can equal min but falls below max.
        return min + (float) (Math.random() * (max - min));
    }

    /**
     * Both ends are included: min 1 and max 6 scale by 6 and truncate, giving 1 through 6.
     */
    public final int randomInt(int min, int max) {
        return ((int) (Math.random() * ((double) ((max - min) + 1)))) + min;
    }
}
