package unnamed;

import kotlin.collections.CollectionsKt;

/** The kotlin collections facade part that holds collectionSizeOrDefault (not public in the stdlib). */
public final class CollectionsKt__IterablesKt {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
