package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier made of another one, for modifier classes that the Java composables construct.
 */
public abstract class ModifierWrapper implements Modifier {
    private final Modifier element;

    protected ModifierWrapper(Modifier element) {
        this.element = element;
    }

    /**
     * Folds, any and all see only the wrapped modifier; the wrapper adds no element of its own.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // An empty modifier on the right leaves this wrapper unchanged; anything else is joined
        // into a CombinedModifier.
        return other == Modifier.Companion || other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    @Override
    public boolean equals(Object other) {
        // Wrappers of different classes around the same modifier are unequal.
        return other != null && other.getClass() == getClass() && ((ModifierWrapper) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        // This hashes only the wrapped modifier, which is consistent with equals.
        return element.hashCode();
    }
}
