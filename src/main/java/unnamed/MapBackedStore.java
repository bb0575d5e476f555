package unnamed;

import java.util.Map;

/**
 * Substitution read straight from the map; a key absent from the map yields null.
 */
public final class MapBackedStore extends ConstructorSubstitution {
    public final Map map;

    public MapBackedStore(Map map) {
        this.map = map;
    }

    @Override
    public final TypeProjectionInfo get(TypeConstructorInfo key) {
        return (TypeProjectionInfo)this.map.get(key);
    }

    @Override
    public final boolean approximatesCapturedTypes() {
        // Captured types are never approximated by this substitution.
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
}
