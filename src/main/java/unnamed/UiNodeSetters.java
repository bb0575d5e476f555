package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters as the chart's axes and titles name them: {@link ComposeUiNodeOps}'. */
public final class UiNodeSetters {
    public static final Function0 CONSTRUCTOR = ComposeUiNodeOps.constructor;
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNodeOps.setMeasurePolicy;
    public static final Function2 SET_RESOLVED_LOCALS = ComposeUiNodeOps.setCompositionLocals;
    public static final Function2 SET_KEY_HASH = ComposeUiNodeOps.setCompositeKeyHash;
    public static final Function1 INIT_NODE = ComposeUiNodeOps.initNode;
    public static final Function2 SET_MODIFIER = ComposeUiNodeOps.setModifier;
}
