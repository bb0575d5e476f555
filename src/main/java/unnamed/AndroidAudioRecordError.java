/*
 * A stateless serializable marker with one shared INSTANCE. serializer() returns the kotlinx
 * ObjectSerializer held in serializerLazy, which encodes the object under its qualified serial
 * name alone, with no fields. Equality goes by type, so every instance equals INSTANCE, and
 * hashCode returns one constant to match.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class AndroidAudioRecordError {
    public static final AndroidAudioRecordError INSTANCE = new AndroidAudioRecordError();
    public static final LazyValue serializerLazy = LazyValue.create(2,
            () -> new ObjectSerializer("com.cyneren.audioconnect.peer.api.session.sender.types.ProtoPipelineError.AndroidAudioRecordError",
            AndroidAudioRecordError.INSTANCE, new Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AndroidAudioRecordError";
    }

    @Override
    public final int hashCode() {
        return -1028242355;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test and gives false.
        return other instanceof AndroidAudioRecordError;
    }
}
