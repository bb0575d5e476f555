package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier that modifier chains start from; it behaves as Modifier.Companion.
 */
public final class ModifierCompanion extends ModifierWrapper {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }

    @Override
    public Modifier then(Modifier other) {
        // Chaining onto the empty modifier returns the other modifier itself, with no
        // CombinedModifier around it.
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
