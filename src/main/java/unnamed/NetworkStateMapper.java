/*
 * Maps a network state to an ItemSpec or null: local kinds with ordinal 3 or 4 give a
 * SmallIconItem, remote states a LargeIconItem, NoNetworkState null, and RemoteOnlyState throws.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class NetworkStateMapper {
    public static final ItemSpec toUiState(NetworkState state) {
        if (state instanceof LocalNetworkState local) {
            // Matching on ordinal ties the result to the kind enum's declaration order; reordering
            // its constants changes which kinds give null.
            switch (local.kind.ordinal()) {
                case 0:
                case 1:
                case 2:
                    return null;
                case 3:
                case 4:
                    return new SmallIconItem(local.dimension, false);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (state instanceof RemoteNetworkState remote) {
            return new LargeIconItem(remote.dimension, false);
        }
        if (state.equals(NoNetworkState.INSTANCE)) {
            return null;
        }
        if (state.equals(RemoteOnlyState.INSTANCE)) {
            throw new IllegalStateException("Should only be called on local network state");
        }
        throw new NoWhenBranchMatchedException();
    }
}
