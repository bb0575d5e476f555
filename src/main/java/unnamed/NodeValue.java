package unnamed;

/** The value a TraversalNode passes down to its descendants; DEFAULT where no ancestor gives one. */
public class NodeValue {
    /**
     * One shared instance serves every node with no providing ancestor.
     */
    public static final NodeValue DEFAULT = new NodeValue();
}
