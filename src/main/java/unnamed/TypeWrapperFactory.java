package unnamed;

public abstract class TypeWrapperFactory {
    /**
     * Returns null for null input. Parameterized refs get their own wrapper and everything else
     * gets the plain one.
     */
    public static final TypeRef wrap(TypeRef typeRef) {
        if (typeRef == null) {
            return null;
        }
        if (typeRef instanceof ParameterizedTypeRef) {
            return new ParameterizedTypeWrapper((ParameterizedTypeRef) typeRef);
        }
        return new TypeWrapper(typeRef);
    }
}
