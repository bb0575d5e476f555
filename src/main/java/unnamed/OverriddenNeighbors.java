package unnamed;

/** The overridden parameters of a value parameter, under the name ParameterDefaultChecker uses. */
public final class OverriddenNeighbors extends DefaultValueSelector {
    public static final OverriddenNeighbors INSTANCE = new OverriddenNeighbors();
}
