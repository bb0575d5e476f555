package unnamed;

/** The node of an ElementWrapper: holds the element's current value. */
public final class ValueNode extends ModifierNode {
    public ElementValue value;

    public ValueNode(ElementValue value) {
        this.value = value;
    }
}
