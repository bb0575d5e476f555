package unnamed;

/** kotlin's shared empty iterator under the called name. */
public final class EmptyIterator {
    public static final kotlin.collections.EmptyIterator INSTANCE = kotlin.collections.EmptyIterator.INSTANCE;
}
