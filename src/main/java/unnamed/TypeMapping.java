package unnamed;

/** Two values taken together. */
public final class TypeMapping implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public TypeMapping(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
