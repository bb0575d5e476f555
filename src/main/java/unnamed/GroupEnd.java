package unnamed;

/** Ends the groups a composable opened, innermost first; each flag says whether that group is a node. */
public final class GroupEnd {
    public static void finish(ComposerImpl composer, boolean... nodes) {
        // Ends one group per flag, so with no flags nothing is ended.
        for (boolean node : nodes) {
            composer.end(node);
        }
    }
}
