package unnamed;

/**
 * The composer state that composables read as fields: whether new nodes are being inserted, and
 * the compound key hash of the current group. ComposerImpl refreshes them after each group call.
 */
public abstract class ComposerState {
    /**
     * These hold the state as of the last ComposerImpl call that synced; calls made on the runtime
     * composer directly do not update them.
     */
    public boolean inserting;
    public long compoundKeyHash;

    protected void setState(boolean inserting, long compoundKeyHash) {
        this.inserting = inserting;
        this.compoundKeyHash = compoundKeyHash;
    }
}
