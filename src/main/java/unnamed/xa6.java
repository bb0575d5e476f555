package unnamed;

/**
 * The composer type under the name ComposeBlockKt declares it with; every program composer
 * ({@link Composer}, and so {@link ComposerImpl}) is one.
 */
public interface xa6 extends androidx.compose.runtime.Composer {
}
