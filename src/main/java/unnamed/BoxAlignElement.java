package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Where a child sits in its box: at {@code alignment}, or with {@code matchParentSize} as big as
 * the box. The box scope's own modifier describes itself to the inspector.
 */
public final class BoxAlignElement implements Modifier {
    private final Modifier element;

    public BoxAlignElement(Alignment alignment, boolean matchParentSize, Function1 inspectorInfo) {
        this.element = matchParentSize
                ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion)
                : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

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
    public boolean equals(Object other) {
        return other instanceof BoxAlignElement && ((BoxAlignElement) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
