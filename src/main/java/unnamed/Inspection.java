package unnamed;

import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;

/**
 * Inspector info of modifiers; {@code noInfo} gives the layout inspector nothing.
 */
public final class Inspection {
    public static final Function1 noInfo = InspectableValueKt.getNoInspectorInfo();
}
