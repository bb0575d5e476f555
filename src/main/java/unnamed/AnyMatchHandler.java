package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/** kotlin-reflect's DFS.ifAny handler: stops at the first node the predicate accepts, and found[0] says whether one did. */
public class AnyMatchHandler extends DFS.AbstractNodeHandler<Object, Boolean> {
    public final Function1 predicate;
    /**
     * This is a one-element array shared with the caller, who reads the outcome after the walk.
     */
    public final boolean[] found;

    public AnyMatchHandler(Function1 predicate, boolean[] found) {
        this.predicate = predicate;
        this.found = found;
    }

    @Override
    public boolean beforeChildren(Object node) {
        // The result is unboxed, so a predicate returning null throws NullPointerException.
        if ((Boolean) predicate.invoke(node)) {
            found[0] = true;
        }
        // Once found is set, every later node returns false, so the walk goes no deeper.
        return !found[0];
    }

    @Override
    public Boolean result() {
        return found[0];
    }
}
