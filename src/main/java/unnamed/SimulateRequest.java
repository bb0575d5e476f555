/*
 * Serializable request body carrying a single input string, which is the only value used for
 * equality, hashing and printing.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SimulateRequest implements RequestBody {
    public static final SimulateRequestCompanion Companion = new SimulateRequestCompanion();
    public final String input;

    /**
     * Decoding constructor: seen is a bitmask of the fields found, with bit 0 standing for input;
     * seen 1 stores it and seen 0 raises the missing-field exception.
     */
    public SimulateRequest(int seen, String input) {
        if (1 == (1 & seen)) {
            this.input = input;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SimulateRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "SimulateRequest(input=" + this.input + ')';
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimulateRequest)) {
            return false;
        }
        // Null-safe comparison of the two input values.
        return Intrinsics.areEqual(this.input, ((SimulateRequest) other).input);
    }
}
