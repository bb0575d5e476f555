package unnamed;

/** An element of CoroutineContext, found by its key (kotlin's CoroutineContext.Element). */
public interface ContextElement extends CoroutineContext {
    /**
     * This is the key that minusKey and combining use to find and replace the element.
     */
    ContextKey getKey();
}
