package unnamed

/**
 * A value computed on first access. [create] takes the thread-safety mode by its ordinal in
 * [LazyThreadSafetyMode].
 */
class LazyValue<out T>(mode: LazyThreadSafetyMode, initializer: () -> T) : Lazy<T> by lazy(mode, initializer) {
    /**
     * This uses SYNCHRONIZED, the same default as lazy.
     */
    constructor(initializer: () -> T) : this(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    companion object {
        // The mode is an index into entries: 0 SYNCHRONIZED, 1 PUBLICATION, 2 NONE. Any other
        // index throws before anything is computed.
        @JvmStatic
        fun <T> create(mode: Int, initializer: () -> T): LazyValue<T> =
            LazyValue(LazyThreadSafetyMode.entries[mode], initializer)
    }
}
