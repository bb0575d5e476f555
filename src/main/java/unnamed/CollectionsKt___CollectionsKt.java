package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The kotlin collections facade part that holds first (not public in the stdlib). */
public final class CollectionsKt___CollectionsKt {
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
