package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/** kotlin-reflect's depth-first search from the start nodes, with a handler that gives the result. */
public final class GraphSearch {
    /**
     * Raw types pass straight through; the handler's result comes back as Object, unchecked.
     */
    public static Object dfs(Collection start, DFS.Neighbors neighbors, DFS.NodeHandler handler) {
        return DFS.dfs(start, neighbors, handler);
    }
}
