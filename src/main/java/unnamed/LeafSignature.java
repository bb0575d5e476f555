package unnamed;

/** An LMS signature: leaf index, its one-time signature, the parameter set and the authentication path. */
public final class LeafSignature {
    public final int leafIndex;
    public final OtsSignature otsSignature;
    public final CipherPreset preset;
    public final byte[][] path;

    /**
     * The path arrays are stored without copies, so later changes to them show here.
     */
    public LeafSignature(int leafIndex, OtsSignature otsSignature, CipherPreset preset, byte[][] path) {
        this.leafIndex = leafIndex;
        this.otsSignature = otsSignature;
        this.preset = preset;
        this.path = path;
    }
}
