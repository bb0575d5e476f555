package unnamed;

import java.util.Map;

/** kotlin's map helpers under the called forms (getValue takes the key first). */
public final class MapsKt {
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map toMap(Iterable pairs) {
        Map map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((TypeMapping) pair).first, ((TypeMapping) pair).second);
        }
        return map;
    }
}
