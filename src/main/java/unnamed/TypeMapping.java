package unnamed;

/** Two values taken together. */
public class TypeMapping implements java.io.Serializable {
    public final Object first;
    public final Object second;
    /** The two values where they are a type substitutor and its type parameters. */
    public final Object typeSubstitutor;
    public final Object typeParameters;

    public TypeMapping(Object first, Object second) {
        this.first = first;
        this.second = second;
        // typeSubstitutor and typeParameters are the same two objects as first and second, under
        // other names.
        this.typeSubstitutor = first;
        this.typeParameters = second;
    }
}
