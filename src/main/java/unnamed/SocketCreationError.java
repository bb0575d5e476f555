/*
 * Wraps a single SocketErrorDetail as a serializable SocketFailure whose equality, hash and string
 * form depend only on that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SocketCreationError implements SocketFailure {
    public static final SocketCreationErrorCompanion Companion = new SocketCreationErrorCompanion();
    public final SocketErrorDetail value;

    public SocketCreationError(SocketErrorDetail value) {
        this.value = value;
    }

    /**
     * Deserialization constructor where n is a mask of fields found; bit 0 is value, so n = 2
     * gives 2 & 1 = 0 and the missing-field exception is thrown, leaving throw null unreached.
     */
    public SocketCreationError(int n, SocketErrorDetail value) {
        if (1 != (n & 1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, SocketCreationErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public String toString() {
        return "SocketCreationError(value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        // The hash is taken from value alone, so it stays consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SocketCreationError)) {
            return false;
        }
        final SocketCreationError socketCreationError = (SocketCreationError)object;
        // areEqual compares with equals and also accepts both values being null.
        return Intrinsics.areEqual(this.value, socketCreationError.value);
    }
}
