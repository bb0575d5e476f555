package unnamed;

/** Two values taken together. */
public final class TypeMapping {
    public final Object first;
    public final Object second;

    public TypeMapping(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
