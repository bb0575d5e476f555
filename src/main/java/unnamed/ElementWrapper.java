package unnamed;

/**
 * Equality and hashing go only through value, so two wrappers with equal values count as the same
 * element.
 */
public final class ElementWrapper extends Modifier2 {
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
  public final ModifierNode create() {
    return new ValueNode(this.value);
  }

  @Override
  public final void update(ModifierNode node) {
    // The cast assumes node was produced by create above; any other node type throws
    // ClassCastException.
    ValueNode valueNode = (ValueNode) node;
    valueNode.value = this.value;
  }
}
