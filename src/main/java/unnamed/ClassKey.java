package unnamed;

/** A TypeKey that is a plain class. */
public record ClassKey(Class<?> rawClass) implements TypeKey {
}
