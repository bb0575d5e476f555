package unnamed

/** A host and port a socket is connected to or bound at. */
data class NetworkAddress(val hostname: String, val port: Int)

/** The key of [SocketInfo] in a context. */
class SocketInfoKey : ContextKey

object ArrayListFactory {
    @JvmStatic
    fun <T> of(first: T, rest: Array<T>): ArrayList<T> = arrayListOf(first, *rest)
}
