package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The error of a composable's {@code when} that matched no branch: the empty group the branch
 * would have opened is opened and closed first, so the composition stays balanced.
 */
public final class WhenErrors {
    public static NoWhenBranchMatchedException noBranchMatched(int key, Composer composer, boolean isNode) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(key);
        composerImpl.end(isNode);
        // Returned rather than thrown, so the caller throws it once the empty group is closed.
        return new NoWhenBranchMatchedException();
    }
}
