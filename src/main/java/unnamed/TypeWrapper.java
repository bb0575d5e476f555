package unnamed;

/** A TypeRef handed on to the wrapped one. */
public class TypeWrapper implements TypeRef {
    public final TypeRef type;

    public TypeWrapper(TypeRef type) {
        this.type = type;
    }

    @Override
    public String getTypeName() {
        return type.getTypeName();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
