/*
 * Base class for reflection callables that are backed by a descriptor supplied by the subclass.
 * Annotations, context receivers, parameters, return type and type parameters are each computed on
 * first access and held in soft-referenced lazy values, so they can be dropped under memory
 * pressure and rebuilt on the next read. Visibility and modality map descriptor values onto Kotlin
 * reflection enums. buildParameters puts together the ordered parameter list: dispatch receiver,
 * context receivers, extension receiver, then value parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.ReflectProperties;
import java.lang.reflect.Type;
import java.util.concurrent.locks.Lock;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public abstract class LazyCallableBase extends CallableImpl {

    /**
     * Each initializer receives this instance, so nothing is computed until the matching getter
     * first invokes its lazy value.
     */
    public final ReflectProperties.LazySoftVal annotationsLazy = ReflectProperties.lazySoft(null, new AnnotationsInit(this));
    public final ReflectProperties.LazySoftVal contextReceiversLazy = ReflectProperties.lazySoft(null, new ContextReceiversInit(this));
    public final ReflectProperties.LazySoftVal parametersLazy = ReflectProperties.lazySoft(null, new ParametersInit(this));
    public final ReflectProperties.LazySoftVal returnTypeLazy = ReflectProperties.lazySoft(null, new ReturnTypeInit(this));
    /**
     * Assigned in the constructor rather than here because its initializer also needs the
     * constructor's ReflectionContext.
     */
    public final ReflectProperties.LazySoftVal typeParametersLazy;

    public abstract Descriptor getDescriptor();
    public abstract DeclarationContainer getContainer();

    @Override
    public final List getAnnotations() {
        return (List) this.annotationsLazy.invoke();
    }

    @Override
    public final List getContextReceiverParameters() {
        return (List) this.contextReceiversLazy.invoke();
    }

    @Override
    public final List getParameters() {
        return (List) this.parametersLazy.invoke();
    }

    @Override
    public final KType getReturnType() {
        return (KType) this.returnTypeLazy.invoke();
    }

    @Override
    public final List getTypeParameters() {
        return (List) this.typeParametersLazy.invoke();
    }

    @Override
    public final KVisibility getVisibility() {
        DescriptorVisibility visibility = getDescriptor().getVisibility();
        Lock lock = ReflectionUtils.lock;

        // PRIVATE and PRIVATE_TO_THIS both map to PRIVATE. Any visibility not tested here, LOCAL
        // for example, yields null.
        if (visibility.equals(DescriptorVisibilities.PUBLIC)) {
            return KVisibility.PUBLIC;
        } else if (visibility.equals(DescriptorVisibilities.PROTECTED)) {
            return KVisibility.PROTECTED;
        } else if (visibility.equals(DescriptorVisibilities.INTERNAL)) {
            return KVisibility.INTERNAL;
        } else if (visibility.equals(DescriptorVisibilities.PRIVATE) || visibility.equals(DescriptorVisibilities.PRIVATE_TO_THIS)) {
            return KVisibility.PRIVATE;
        } else {
            return null;
        }
    }

    @Override
    public final KModality getModality() {
        KModality cachedModality;
        // A set ModalityOverride.cachedModality is returned as it is; otherwise the descriptor's
        // modality is mapped by its index, and an index outside 0 to 3 throws.
        if ((cachedModality = ModalityOverride.cachedModality) == null) {
            switch (getDescriptor().getModality().ordinal()) {
                case 0:
                    return KModality.FINAL;
                case 1:
                    return KModality.SEALED;
                case 2:
                    return KModality.OPEN;
                case 3:
                    return KModality.ABSTRACT;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return cachedModality;
    }

    @Override
    public final boolean isLocal() {
        // A callable counts as local only when its descriptor visibility equals LOCAL.
        return Intrinsics.areEqual(getDescriptor().getVisibility(), DescriptorVisibilities.LOCAL);
    }

    /**
     * Each ParameterImpl takes args.size() at the moment it is added as its index. Indices
     * therefore run 0, 1, 2 in insertion order, before any sorting. With convertStaticToInstance
     * false, only the value parameters are added.
     */
    public final ArrayList buildParameters(boolean convertStaticToInstance) {

        Descriptor descriptor = getDescriptor();
        ArrayList args = new ArrayList();

        if (convertStaticToInstance) {
            // dispatch receiver
            ValueParameter dispatchReceiver = ReflectionUtils.findDispatchReceiver(this);

            if (dispatchReceiver != null) {
                args.add(new ParameterImpl(this, args.size(), 1, new ReceiverParameterInit(dispatchReceiver)));
            }

            // The type mapping comes from a constructor or class descriptor, or from a delegating
            // descriptor whose delegate is a class descriptor. In every other case it stays null
            // and no context receivers are added.
            TypeMapping typeMapping = null;
            if (descriptor instanceof ConstructorDescriptor) {
                typeMapping = new TypeMapping(((ConstructorDescriptor) descriptor).typeSubstitutor, ((ConstructorDescriptor) descriptor).classRef.declaredTypeParameters);
            } else if (descriptor instanceof ClassDescriptor) {
                typeMapping = new TypeMapping(((ClassDescriptor) descriptor).typeSubstitutor, ((ClassDescriptor) descriptor).classRef.declaredTypeParameters);
            } else if (descriptor instanceof DelegatingDescriptor) {
                DescriptorWrapper delegate = ((DelegatingDescriptor) descriptor).getDelegate();
                ClassDescriptor classDescriptor = null;
                if (delegate instanceof ClassDescriptor) {
                    classDescriptor = (ClassDescriptor) delegate;
                }
                if (classDescriptor != null) {
                    typeMapping = new TypeMapping(classDescriptor.typeSubstitutor, classDescriptor.classRef.declaredTypeParameters);
                }
            }

            // context receiver parameters
            Collection contextReceivers;
            if (typeMapping == null) {
                contextReceivers = CollectionsKt.emptyList();
            } else {
                TypeSubstitutor typeSubstitutor = (TypeSubstitutor) typeMapping.typeSubstitutor;
                List typeParameters = (List) typeMapping.typeParameters;
                List contextReceiverParameters = descriptor.getContextReceiverParameters();
                Collection receivers = new ArrayList(CollectionsKt.collectionSizeOrDefault(contextReceiverParameters, 10));
                Iterator iterator = contextReceiverParameters.iterator();

                // The index is counted apart from the iterator. The check throws once the counter
                // has wrapped to a negative value.
                int i = 0;
                while (iterator.hasNext()) {
                    int index = i;
                    if (i++ < 0) throw new ArithmeticException("Index overflow has happened.");

                    ValueParameter it = (ValueParameter) iterator.next();

                    // The receiver's type comes from the type parameter at the same index, which
                    // is substituted and then resolved. typeParameters must therefore have at
                    // least as many entries as there are context receivers, or get throws
                    // IndexOutOfBoundsException.
                    Type type = typeSubstitutor.substitute(((ParameterDefinition) typeParameters.get(index)).type);
                    Type resolvedType = NameResolver.resolveName(type);

                    Type originalType = it.getType();
                    boolean isDefaultParam = false;
                    boolean isNamed = false;

                    SourceElement source = SourceElement.NO_SOURCE;

                    // The new parameter keeps the receiver's annotations and original type. It is
                    // marked as neither default nor named and has no source element.
                    receivers.add(new ValueParameterImpl(descriptor, null, index, it.getAnnotations(), resolvedType, originalType, isDefaultParam, isNamed, false, null, source));
                }

                contextReceivers = receivers;
            }

            int count = contextReceivers.size();
            for (int i = 0; i < count; i++) {
                // The index is the overall position, so with a dispatch receiver the first context
                // receiver gets index 1 while reading entry 0 of contextReceivers.
                args.add(new ParameterImpl(this, args.size(), 2, new ArgumentInit(i, (List) contextReceivers)));
            }

            // extension receiver
            ValueParameter extensionReceiver = descriptor.getExtensionReceiverParameter();

            // Example: with a dispatch receiver and two context receivers, the extension receiver
            // gets index 3.
            if (extensionReceiver != null) {
                args.add(new ParameterImpl(this, args.size(), 3, new ExtensionReceiverInit(extensionReceiver)));
            }
        }

        // Add normal value parameters
        int count = descriptor.getValueParameters().size();
        for (int i = 0; i < count; ++i) {
            args.add(new ParameterImpl(this, args.size(), 4, new ParameterInit(descriptor, i)));
        }

        // Sorting applies only to property descriptors with more than one entry, and only when
        // JvmOptions allows it. ParameterComparator then sets the order, so an index assigned
        // above may no longer match the list position.
        if (JvmOptions.shouldSortParameters(this) && descriptor instanceof PropertyDescriptor && args.size() > 1) {
            CollectionsKt.sortWith(args, new ParameterComparator());
        }

        // Spare capacity is released before the list is returned.
        args.trimToSize();
        return args;
    }

    public LazyCallableBase(ReflectionContext ctx) {
        super(ctx);
        // Same lazy pattern as the other fields, with the context passed to the initializer too.
        this.typeParametersLazy = ReflectProperties.lazySoft(null, new TypeParametersInit(this, ctx));
    }

}
