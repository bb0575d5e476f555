/*
 * Models a serializable audio sink error that wraps a driver-not-installed marker value. The
 * marker is serialized by an ObjectSerializer that is created lazily. Equality compares the
 * wrapped value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MicDriverNotInstalledError implements ProtoAudioSinkError {
    public static final MicDriverNotInstalledErrorCompanion Companion = new MicDriverNotInstalledErrorCompanion();
    /**
     * Holds one lazy entry, so the ObjectSerializer is built only on first access and not when the
     * class loads.
     */
    public static final Lazy[] $cachedSerializer$delegate;
    public final MicDriverDriversNotInstalled value;

    static {
        final int i = 2;
        Lazy lazy = LazyValue.create(i, () -> new ObjectSerializer("com.cyneren.audioconnect.peer.api.session.receiver.types.ProtoAudioSinkError.MicDriverDriversNotInstalled", MicDriverDriversNotInstalled.INSTANCE, new Annotation[0]));
        $cachedSerializer$delegate = new Lazy[]{lazy};
    }

    public MicDriverNotInstalledError(MicDriverDriversNotInstalled value) {
        this.value = value;
    }

    /**
     * This constructor is used for deserialization, and bit 0 of the mask says whether value was
     * present; for example i=0 gives 0&1=0, which is not 1, so the missing-field path runs.
     */
    public MicDriverNotInstalledError(int i, MicDriverDriversNotInstalled value) {
        if (1 != (i & 1)) {
            // always throws for the missing "value" field
            PluginExceptionsKt.throwMissingFieldException(i, 1, MicDriverNotInstalledErrorSerializer.INSTANCE.getDescriptor());
            // This line is unreachable because the previous call throws; it ends the branch so
            // value is assigned only when it was present.
            throw null;
        }
        this.value = value;
    }

    public final String toString() {
        return "MicDriverDriversNotInstalled(value=" + this.value + ")";
    }

    public final int hashCode() {
        // Dereferences value, so a null value throws NullPointerException; any non-null instance
        // returns the same constant, which keeps the hash consistent with equals.
        this.value.getClass();
        return 37515005;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MicDriverNotInstalledError)) {
            return false;
        }
        MicDriverNotInstalledError micDriverNotInstalledError = (MicDriverNotInstalledError) other;
        // Two instances are equal when their wrapped values are equal, with null matching only
        // null.
        return Intrinsics.areEqual(this.value, micDriverNotInstalledError.value);
    }
}
