package unnamed;

import java.util.Map;

/** Maps built from lists of TypeMapping pairs. */
public final class TypeMappings {
    public static Map toMap(Iterable pairs) {
        Map map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            // A repeated first value keeps its first position but takes the later second.
            map.put(((TypeMapping) pair).first, ((TypeMapping) pair).second);
        }
        return map;
    }
}
