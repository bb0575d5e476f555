/*
 * A singleton error marker for ErrorId. getId returns the upper-case code string and toString a
 * shorter label, so the two must not be used in place of each other. Equality goes by type, with a
 * constant hash.
 */
package unnamed;

public final class AudioRecordStartFailed implements ErrorId {
    public static final AudioRecordStartFailed INSTANCE = new AudioRecordStartFailed();

    @Override
    public final String getId() {
        return "AUDIO_RECORD_START_FAILED";
    }

    @Override
    public final String toString() {
        return "StartFailed";
    }

    @Override
    public final int hashCode() {
        return 1649611038;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AudioRecordStartFailed;
    }
}
