/*
 * Adapts an ElementValue into a Compose modifier element: equality and hash code follow the
 * wrapped value so Compose can tell when the element changed, create builds a ValueNode holding
 * the value, and update writes the new value into an existing node instead of making a new one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ElementWrapper extends ModifierNodeElement<Modifier.Node> {
  public final ElementValue value;

  public ElementWrapper(ElementValue value) {
    this.value = value;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      ElementWrapper otherWrapper = other instanceof ElementWrapper ? (ElementWrapper) other : null;
      if (otherWrapper == null) {
        return false;
      } else {
        return this.value.equals(otherWrapper.value);
      }
    }
  }

  @Override
  public final Modifier.Node create() {
    return new ValueNode(this.value);
  }

  @Override
  public final void update(Modifier.Node node) {
    // The node passed in must be a ValueNode, as made by create; any other node type throws
    // ClassCastException.
    ValueNode valueNode = (ValueNode) node;
    valueNode.value = this.value;
  }
}
