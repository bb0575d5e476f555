package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's empty map, which Java can't name: the one instance {@code emptyMap()} gives.
 */
public final class EmptyMaps {
    /**
     * A raw Map, so it can be assigned to a Map of any key and value types.
     */
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
