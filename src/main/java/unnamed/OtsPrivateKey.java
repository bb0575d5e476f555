package unnamed;

/** The one-time key of one leaf: its parameters, the tree identifier I, the leaf index q and the seed. */
public final class OtsPrivateKey {
    public final OtsParameters parameters;
    public final byte[] identifier;
    public final int leafIndex;
    public final byte[] masterSecret;

    /**
     * The arrays are kept by reference, so changing the caller's array changes this key.
     */
    public OtsPrivateKey(OtsParameters parameters, byte[] identifier, int leafIndex, byte[] masterSecret) {
        this.parameters = parameters;
        this.identifier = identifier;
        this.leafIndex = leafIndex;
        this.masterSecret = masterSecret;
    }
}
