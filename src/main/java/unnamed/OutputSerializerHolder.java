/*
 * Returns the single OutputSerializer instance to kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OutputSerializerHolder {
    public final KSerializer serializer() {
        return OutputSerializer.INSTANCE;
    }
}
