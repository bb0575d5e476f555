/*
 * Serializable audio failure holding one OpusErrorCode; equality follows the code object, while
 * the hash follows its code field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OpusSetBitrateFailure implements AudioFailure {

    public final OpusErrorCode value;

    public OpusSetBitrateFailure(OpusErrorCode value) {
        this.value = value;
    }

    public static final OpusSetBitrateFailureCompanion Companion = new OpusSetBitrateFailureCompanion();

    /**
     * Serializer constructor: bit 0 of i marks value as present, so i = 1 stores it and i = 0
     * reports a missing field against the serializer's descriptor.
     */
    public OpusSetBitrateFailure(int i, OpusErrorCode value) {
        if ((i & 1) == 1) this.value = value;
        else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OpusSetBitrateFailureSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
    }

    public final String toString() {
        return "OpusSetBitrateFailure(value=" + this.value + ')';
    }

    public final int hashCode() {
        // Hashes value.code rather than value itself, so value must be non-null here.
        return this.value.code.hashCode();
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpusSetBitrateFailure)) return false;

        OpusSetBitrateFailure other = (OpusSetBitrateFailure) o;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }
}
