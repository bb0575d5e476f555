package unnamed;

/** The declared-default check under the name VarargsDefaultValueChecker uses. */
public final class ArgumentFinder extends DefaultValuePredicate {
    public static final ArgumentFinder INSTANCE = new ArgumentFinder();
}
