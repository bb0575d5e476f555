package unnamed;

/** The value an ElementWrapper hands to its node. */
public interface ElementValue {
}
