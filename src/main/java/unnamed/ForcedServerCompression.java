/*
 * Holds a compression switch and a bitrate for kotlinx serialization, with field-wise equals and
 * hashCode that agree.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ForcedServerCompression {
    public static final ForcedServerCompressionCompanion Companion = new ForcedServerCompressionCompanion();
    public final boolean activated;
    public final int bitrate;

    // Bits of seen mark which fields were present; missing ones take their defaults
    public ForcedServerCompression(int seen, int bitrate, boolean activated) {
        // Example: seen = 2 keeps the given bitrate but sets activated to false.
        if ((seen & 1) == 0) {
            this.activated = false;
        } else {
            this.activated = activated;
        }
        if ((seen & 2) == 0) {
            // The early return is needed because bitrate is final and must be assigned exactly
            // once on each path.
            this.bitrate = 0;
            return;
        }
        this.bitrate = bitrate;
    }

    @Override
    public final String toString() {
        // The label printed is ProtoForcedServerCompression, not the class name.
        StringBuilder sb = new StringBuilder("ProtoForcedServerCompression(activated=");
        sb.append(this.activated);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // With activated true and bitrate 0 this gives 1231 * 31 = 38161, since
        // Boolean.hashCode(true) is 1231.
        int result = Boolean.hashCode(this.activated);
        return result * 31 + Integer.hashCode(this.bitrate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForcedServerCompression)) {
            return false;
        } else {
            ForcedServerCompression that = (ForcedServerCompression) other;
            if (this.activated != that.activated) {
                return false;
            } else {
                return this.bitrate == that.bitrate;
            }
        }
    }
}
