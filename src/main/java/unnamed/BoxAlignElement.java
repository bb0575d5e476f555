package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Where a child sits in its box: at {@code alignment}, or with {@code matchParentSize} as big as
 * the box. The box scope's own modifier describes itself to the inspector.
 */
public final class BoxAlignElement extends ModifierWrapper {
    public BoxAlignElement(Alignment alignment, boolean matchParentSize, Function1 inspectorInfo) {
        // With matchParentSize set, alignment is ignored and the child takes the box's size.
        super(matchParentSize
                ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion)
                : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
