/*
 * A flexible Kotlin type with a lower and an upper simple bound that answers its type queries by
 * forwarding them to one simple type, which a subclass picks through getDelegate. Arguments,
 * attributes, constructor, nullability and member scope all come from that delegate. Subclasses
 * decide which type stands for the pair and how it is rendered.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public abstract class AbstractDelegatedType extends FlexibleType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public AbstractDelegatedType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * Each forwarding method below calls this afresh; the base class keeps no cached copy of the
     * result.
     */
    public abstract SimpleType getDelegate();

    public abstract String render(DescriptorRenderer renderer, DescriptorRendererOptions options);

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.getDelegate().getAttributes();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public String toString() {
        // Uses the shared debug-text renderer rather than a caller-chosen renderer and options.
        return DescriptorRenderer.DEBUG_TEXT.renderType(this);
    }
}
