package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's empty list under the called names. */
public final class EmptyCollections {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    public static final List EMPTY = EMPTY_LIST;
}
