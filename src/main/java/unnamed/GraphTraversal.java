package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/** The depth-first search under the name VarargsDefaultValueChecker uses. */
public final class GraphTraversal {
    public static Object dfs(Collection start, DFS.Neighbors neighbors, DFS.NodeHandler handler) {
        return GraphSearch.ifAny(start, neighbors, handler);
    }
}
