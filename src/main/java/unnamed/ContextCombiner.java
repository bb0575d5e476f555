package unnamed;

import kotlin.jvm.functions.Function2;

/** Adds the elements of one context to another; an element replaces the one with its key. */
public final class ContextCombiner {
    private ContextCombiner() {
    }

    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        // An empty right side leaves left as it is, with no fold.
        if (right == EmptyContext.INSTANCE) {
            return left;
        }
        // Each element of right first removes left's element with the same key, so right's element
        // wins on duplicates.
        Function2<Object, Object, Object> add = (acc, item) -> {
            ContextElement element = (ContextElement) item;
            CoroutineContext rest = ((CoroutineContext) acc).minusKey(element.getKey());
            // When nothing else remains, the element stands alone rather than inside a
            // CombinedContext.
            return rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
        };
        return (CoroutineContext) right.fold(left, add);
    }
}
