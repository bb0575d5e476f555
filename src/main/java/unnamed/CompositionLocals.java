package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Reads composition locals from the map of the current composition.
 */
public final class CompositionLocals {
    public static Object read(CompositionLocalMap map, CompositionLocal local) {
        // The raw CompositionLocal leaves the result untyped; the caller casts it.
        return map.get(local);
    }
}
