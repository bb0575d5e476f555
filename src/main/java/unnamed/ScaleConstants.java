/*
 * Shared FloatScale instances for the factors -1 and 1.
 */
package unnamed;

public abstract class ScaleConstants {

    public static final FloatScale NEG_ONE = new FloatScale(-1.0F);
    public static final FloatScale ONE = new FloatScale(1.0F);
}
