package unnamed;

/**
 * The composer as the program's composables take it; every instance is a {@link ComposerImpl}.
 */
public interface Composer extends androidx.compose.runtime.Composer {
}
