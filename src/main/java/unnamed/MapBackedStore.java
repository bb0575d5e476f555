/*
 * Type substitution that looks up each type constructor's projection in a supplied map and never
 * approximates captured types.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class MapBackedStore extends TypeConstructorSubstitution {
    public final Map map;

    public MapBackedStore(Map map) {
        this.map = map;
    }

    @Override
    public final TypeProjection get(TypeConstructor key) {
        // A constructor absent from the map yields null.
        return (TypeProjection)this.map.get(key);
    }

    @Override
    public final boolean approximateCapturedTypes() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the map is, so the substitution then has nothing to replace.
        return this.map.isEmpty();
    }
}
