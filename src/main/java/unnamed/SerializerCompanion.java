/*
 * Companion whose serializer() always returns the shared TargetSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        return TargetSerializer.INSTANCE;
    }
}
