package unnamed;

/** The modifier nodes of a layout node, from its head. */
public final class NodeChain {
    public final ChainHead head;

    public NodeChain(ChainHead head) {
        // Stored as given; a null head is not rejected here.
        this.head = head;
    }
}
