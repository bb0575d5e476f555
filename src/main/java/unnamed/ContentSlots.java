package unnamed;

import kotlin.jvm.functions.Function2;

/** Draws a slot's content, then closes the node group around it. */
public final class ContentSlots {
    public static void invokeAndEnd(int changed, Function2 content, Composer composer, ComposerImpl group, boolean isNode) {
        content.invoke(composer, changed);
        group.end(isNode);
    }
}
