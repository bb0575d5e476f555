package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters under the names the chart code reads them by; they
 * are {@link ComposeUiNodeOps}'.
 */
public final class ComposeUiNode {
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Function0 factory = ComposeUiNodeOps.constructor;
    public static final Function2 setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
    public static final Function2 setLocalMap = ComposeUiNodeOps.setCompositionLocals;
    public static final Function2 setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
    public static final Function1 initNode = ComposeUiNodeOps.initNode;
    public static final Function2 setModifier = ComposeUiNodeOps.setModifier;
}
