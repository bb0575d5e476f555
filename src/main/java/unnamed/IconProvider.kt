package unnamed

/** The empty list the program passes where nothing is given (no submenu, no type converters). */
object IconProvider {
    @JvmField
    val DEFAULT: List<Nothing> = emptyList()
}
