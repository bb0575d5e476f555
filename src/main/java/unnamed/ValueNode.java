package unnamed;

import androidx.compose.ui.Modifier;

/** The node of an ElementWrapper: holds the element's current value. */
public final class ValueNode extends Modifier.Node {
    /**
     * Not final, so the value can be replaced without a new node.
     */
    public ElementValue value;

    public ValueNode(ElementValue value) {
        this.value = value;
    }
}
