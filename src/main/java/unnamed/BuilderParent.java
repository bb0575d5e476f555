package unnamed;

/** The parent that a nested protobuf builder tells of its changes. */
public interface BuilderParent {
    /**
     * Called on each change of the nested builder.
     */
    void markDirty();
}
