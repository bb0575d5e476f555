/*
 * Log writer settings in which only the log file path varies. The file name, a roll size of
 * 2097152, two files, and the tag and timestamp flags are fixed, and they appear only in toString
 * and hashCode.
 */
package unnamed;

public final class RollingFileLogWriterConfig {
    public final LazyValue<String> logFilePath;

    public RollingFileLogWriterConfig(LazyValue<String> logFilePath) {
        this.logFilePath = logFilePath;
    }

    @Override
    public final String toString() {
        return "RollingFileLogWriterConfig(logFileName=audiorelay, logFilePath=" + this.logFilePath + ", rollOnSize=2097152, maxLogFiles=2, logTag=true, prependTimestamp=false)";
    }

    @Override
    public final int hashCode() {
        int result = BooleanHashing.combine(IntHashing.combine(2, LongHashing.combine(2097152L, (this.logFilePath.hashCode() + 1315779301) * 31, 31), 31), 31, true);
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof RollingFileLogWriterConfig other)) {
            return false;
        }
        // The path is compared by reference, so two configs with separately built but equal paths
        // are not equal.
        if(this.logFilePath != other.logFilePath) {
            return false;
        }
        return true;
    }
}
