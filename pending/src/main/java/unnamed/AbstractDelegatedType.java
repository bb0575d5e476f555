package unnamed;

import java.util.List;

/**
 * Everything except the bounds and rendering is forwarded to the delegate type.
 */
public abstract class AbstractDelegatedType extends UnwrappedTypeNode implements BoundedType {
    public final SimpleTypeNode lowerBound;
    public final SimpleTypeNode upperBound;

    public AbstractDelegatedType(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public abstract SimpleTypeNode getDelegate();

    public abstract String render(TypeRenderer renderer, TypeRenderer options);

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeAttributeSet getAttributes() {
        return this.getDelegate().getAttributes();
    }

    @Override
    public final TypeConstructorInfo getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public MemberScopeNode getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.renderType(this);
    }
}
