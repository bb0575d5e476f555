package unnamed;

/** The owner of the isStrictSupertype check that IsStrictSupertypeFunction refers to. */
public final class SupertypeChecker {
}
