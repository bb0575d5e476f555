package unnamed;

/** The first node of a chain; order is the layout node's place among its siblings. */
public final class ChainHead {
    /**
     * Set once. A node that moves needs a new ChainHead.
     */
    public final int order;

    public ChainHead(int order) {
        this.order = order;
    }
}
