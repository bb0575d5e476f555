package unnamed;

/**
 * Closes the groups a composable opened, innermost first; each flag says whether the group is a
 * node.
 */
public final class ComposeGroups {
    public static void endNodes(ComposerImpl composer, boolean first, boolean second, boolean third) {
        // first is the innermost group; ending the groups in another order unbalances them.
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
