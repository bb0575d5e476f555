package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

/** Compose's traversal of the nodes with the same traverse key, above or below a node. */
public final class TraversalUtils {
    public static void traverseAncestors(DelegatableNode node, Object key, Function1<TraversableNode, Boolean> visit) {
        TraversableNodeKt.traverseAncestors(node, key, visit);
    }

    public static void traverseDescendants(DelegatableNode node, Object key, Function1<TraversableNode, TraversalAction> visit) {
        TraversableNodeKt.traverseDescendants(node, key, n -> visit.invoke(n).toCompose());
    }
}
