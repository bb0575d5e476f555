package unnamed;

import kotlin.jvm.functions.Function2;

/** A context of more than one element: the ones on the left and the last one added. */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final ContextElement element;

    public CombinedContext(CoroutineContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextElement get(ContextKey key) {
        // The newest element is checked first, so it wins over an element of the same key further
        // left.
        ContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // The fold visits the left elements first and this element last, in the order they were
        // added.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextCombiner.combine(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        // If the key is this element's, dropping it leaves just left.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // If the instance is unchanged, the key was absent, so this context is reused.
        if (newLeft == left) {
            return this;
        }
        // An empty left collapses to the element alone, rather than a wrapper around an empty
        // context.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
