package unnamed;

/** Focus target checks. */
public final class FocusTargets {
    public static boolean isFocusable(FocusTarget target) {
        // Reads only the flag; the layout node plays no part here.
        return target.focusable;
    }
}
