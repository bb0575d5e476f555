package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Calls of composable slots from the Java composables.
 */
public final class ComposableCalls {
    /** Runs content with the given changed flags, then ends the group (or node) it was opened in. */
    public static void invokeAndEnd(int changed, Function2 content, Composer composer, ComposerImpl impl, boolean isNode) {
        // Content runs first, so the groups it opens close inside the one ended here.
        content.invoke(composer, changed);
        impl.end(isNode);
    }
}
