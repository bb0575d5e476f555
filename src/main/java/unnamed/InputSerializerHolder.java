/*
 * Returns the single InputSerializer instance to kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InputSerializerHolder {
    public final KSerializer serializer() {
        return InputSerializer.INSTANCE;
    }
}
