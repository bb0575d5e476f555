package unnamed

/**
 * Flags given on the command line, each set by its own argument (`--is-software`,
 * `--check-native`, `--is-shutdown`, `--enable-logging`). The first three force failures at start
 * on purpose; the last one logs the window's close.
 */
class LaunchFlags(args: Array<String>) {
    /**
     * Exact match only: "--is-software=true" or another case leaves the flag unset. Args are read
     * on first access.
     */
    @JvmField val isSoftware: Lazy<Boolean> = lazy { "--is-software" in args }
    @JvmField val checkNative: Lazy<Boolean> = lazy { "--check-native" in args }
    @JvmField val isShutdown: Lazy<Boolean> = lazy { "--is-shutdown" in args }
    @JvmField val enableLogging: Lazy<Boolean> = lazy { "--enable-logging" in args }
}
