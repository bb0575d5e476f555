package unnamed

/** Repeated text, e.g. long sample strings. */
object TextRepeater {
    /** [text] written [count] times in a row. */
    @JvmStatic
    fun repeat(count: Int, text: String): String = text.repeat(count)
}
