package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** An audio session's notice that its sink failed: the error's id and the error. */
public final class AudioSinkFailed {
    public static final Lazy[] $childSerializers = {null, LazyValue.create(2, () -> ErrorOneOf.Companion.serializer())};

    public final String errorId;
    public final ErrorOneOf errorOneOf;

    public AudioSinkFailed(int seen, String errorId, ErrorOneOf errorOneOf) {
        // seen has one bit per decoded field: 3 means errorId (bit 0) and errorOneOf (bit 1) were
        // both read; otherwise decoding fails.
        if (seen != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AudioSinkFailedSerializer.INSTANCE.getDescriptor());
        }
        this.errorId = errorId;
        this.errorOneOf = errorOneOf;
    }
}
