package unnamed

import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.cancellation.CancellationException

/** The system's mDNS/DNS-SD service, as the program publishes through it. */
interface DiscoveryService {
    /** Announces the service [name] of [type] with the TXT [attributes]; returns when it is withdrawn. */
    suspend fun publish(type: String, name: String, attributes: Map<String, String>, addresses: List<InetSocketAddress>)
}

/** Publishes this computer through [discovery]; failures it reports go to [events]. */
class ZeroconfPublisher(@JvmField val discovery: DiscoveryService) {
    /**
     * Holds at most 16 failures; once it is full, offer returns false and add throws
     * IllegalStateException.
     */
    @JvmField
    val events = ArrayBlockingQueue<PublishFailure>(16)

    companion object {
        const val TAG = "ZeroconfPublisher"

        @JvmField
        val logger = Logger(TAG)
    }
}

/** Publishing failed with [error]; [permissionDenied] when the system refused it. */
class PublishFailure(val error: Exception, val permissionDenied: Boolean)

/** What is published about this computer. */
class PublishedDeviceInfo(val device: LocalDevice, val network: NetworkInfo, val appVersion: String, val platform: PlatformInfo)

/** This computer, by its name. */
class LocalDevice(val name: String) {
    /** The name as a DNS-SD instance name: at most 63 bytes of UTF-8. */
    fun toServiceName(): String {
        var cut = name
        // Drops one char at a time until the UTF-8 form fits. 70 ASCII chars keep the first 63,
        // and 40 two-byte chars keep 31. An empty name stays empty.
        while (cut.toByteArray().size > 63) cut = cut.dropLast(1)
        return cut
    }
}

/** The state of the network transport other devices connect to. */
class NetworkInfo(val transport: Transport)

/**
 * Sealed, so a when over it must cover all four states.
 */
sealed interface Transport

class TransportFailed(val error: Throwable) : Transport

object TransportIdle : Transport

object TransportStarting : Transport

/** The transport listens; it is found under [serviceType]. */
class TransportReady(val serviceType: String) : Transport

/** The operating system the program runs on. */
class PlatformInfo {
    /**
     * A missing property shows up as null in the text.
     */
    fun version(): String = "${System.getProperty("os.name")} ${System.getProperty("os.version")}"
}

/** Runs reports, each under the tag of the part that makes it; a failing report is logged, not thrown. */
object Dispatcher {
    fun post(tag: String, block: () -> Unit) {
        try {
            // Only Exception is caught, so an Error still propagates. Coroutine cancellation is an
            // Exception, so it is logged here too.
            block()
        } catch (e: Exception) {
            Logger(tag).error("report failed", e)
        }
    }
}

/** Whether an operation that failed with this may be tried again; cancellation may not. */
fun Throwable.isRetryable(): Boolean = this !is CancellationException
