package unnamed

/** One step of a data class's hash: (acc + value's hash) * factor. */
object IntHashing {
    /**
     * Example: acc 31, value 5, factor 31 gives (31 + 5) * 31 = 1116; overflow wraps.
     */
    @JvmStatic
    fun combine(value: Int, acc: Int, factor: Int) = (acc + value) * factor
}

object LongHashing {
    /**
     * Long's hash folds both halves: (value xor (value ushr 32)).toInt().
     */
    @JvmStatic
    fun combine(value: Long, acc: Int, factor: Int) = (acc + value.hashCode()) * factor
}

object BooleanHashing {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Boolean) = (acc + value.hashCode()) * factor
}

object FloatHashing {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Float) = (acc + value.hashCode()) * factor
}

object ListHashing {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: List<*>) = (acc + value.hashCode()) * factor
}
