package unnamed;

/** Key of an element in CoroutineContext (kotlin's CoroutineContext.Key). */
public interface ContextKey {
}
