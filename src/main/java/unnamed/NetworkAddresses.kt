package unnamed

import java.net.InetAddress

/** The addresses this computer has on its networks. */
class NetworkAddressList(val addresses: List<InetAddress>) {
    /**
     * Host addresses are joined with a comma and a space, without host names.
     */
    override fun toString() = addresses.joinToString { it.hostAddress }
}

/** What the network addresses are handed to: its client's handler. */
class NetworkOwner(@JvmField val client: NetworkClient)

class NetworkClient(@JvmField val handler: NetworkAddressHandler)

fun interface NetworkAddressHandler {
    suspend fun handle(list: NetworkAddressList)
}
