package unnamed;

import androidx.compose.ui.Modifier;

/** Secondary content as the Java composables call it: the flags come before the composer. */
public final class SecondaryContent {
    /**
     * The changed and defaults flags go no further; the view gets zero for both.
     */
    public static void wrap(Modifier modifier, ComposableLambda content, int changed, Composer composer, int defaults) {
        SecondaryContentView.INSTANCE.wrap(modifier, content, composer, 0, 0);
    }
}
