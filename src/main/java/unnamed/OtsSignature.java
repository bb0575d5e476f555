package unnamed;

/** An LM-OTS signature: parameters, randomizer C and the chain values y. */
public final class OtsSignature {
    public final OtsParameters parameters;
    public final byte[] randomizer;
    public final byte[] chainValues;

    /**
     * The arrays are kept by reference, so later changes to them change this signature.
     */
    public OtsSignature(OtsParameters parameters, byte[] randomizer, byte[] chainValues) {
        this.parameters = parameters;
        this.randomizer = randomizer;
        this.chainValues = chainValues;
    }
}
