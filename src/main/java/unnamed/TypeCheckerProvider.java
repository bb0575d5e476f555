package unnamed;

/** Hands out the default type checker. */
public final class TypeCheckerProvider {
    /**
     * Every caller gets the same DefaultTypeChecker.INSTANCE object.
     */
    public static final TypeChecker DEFAULT = DefaultTypeChecker.INSTANCE;
}
