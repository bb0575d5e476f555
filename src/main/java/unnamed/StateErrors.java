package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The error of a state that no branch of a composable's when takes: the branch's group is opened
 * and closed so the groups stay balanced, and the exception is handed back to be thrown.
 */
public final class StateErrors {
    public static RuntimeException invalidState(int key, ComposerImpl composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new NoWhenBranchMatchedException();
    }
}
