package unnamed

import java.time.Instant

/** What a service event tells: a connection's, the server's, discovery's or the audio route's news. */
interface EventState

/** One event of the program's services; [state] says what happened. */
class ServiceEvent(@JvmField val state: EventState, @JvmField val time: Instant = Instant.now())

/** A device as the events name it: its name and where it was reached. */
@kotlinx.serialization.Serializable
data class DeviceRef(@JvmField val name: String, @JvmField val address: String)

object DeviceNames {
    @JvmStatic fun describe(device: DeviceRef) = "${device.name} (${device.address})"

    /** The device's name in a text that [describe] made. */
    fun nameOf(described: String) = described.substringBeforeLast(" (")
}

/** The client of a rejected connection. */
class ClientInfo(private val name: String?, private val address: String) {
    /**
     * Falls back to the address when the client gave no name.
     */
    fun displayName() = name ?: address
}

class DisconnectReason(@JvmField val description: String) {
    companion object {
        /**
         * One shared instance. Compare its description rather than identity if reasons are built
         * elsewhere too.
         */
        @JvmField val DEFAULT = DisconnectReason("Connection closed")
    }
}

class ApprovalConnection(@JvmField val device: DeviceRef, @JvmField val deviceName: String, @JvmField val needsApproval: Boolean) : EventState
class Reconnected(@JvmField val device: DeviceRef, @JvmField val deviceName: String, @JvmField val needsApproval: Boolean) : EventState
class AwaitingApproval(@JvmField val device: DeviceRef, @JvmField val deviceName: String, @JvmField val needsApproval: Boolean) : EventState
class FailedConnection(@JvmField val deviceName: String, @JvmField val error: Throwable?) : EventState
class ImpersonationEvent(@JvmField val error: Throwable?) : EventState
class ReconnectingEvent(@JvmField val deviceName: String) : EventState
class ReconnectFailed(@JvmField val deviceName: String) : EventState
class ConnectionFailure(@JvmField val deviceName: String, @JvmField val error: Throwable?) : EventState
class RejectedConnection(@JvmField val client: ClientInfo) : EventState
/**
 * deviceName may be null here and in UserDisconnectedEvent; readers must handle that.
 */
class DisconnectedEvent(@JvmField val deviceName: String?, @JvmField val reason: DisconnectReason) : EventState
class UserDisconnectedEvent(@JvmField val deviceName: String?, @JvmField val reason: String) : EventState
class ServiceDiscoveryFailure(@JvmField val blockedByPrivacy: Boolean, @JvmField val error: Throwable?) : EventState
class SearchFailure(@JvmField val blockedByPrivacy: Boolean, @JvmField val error: Throwable?) : EventState
class LegacyServerStartFailed(@JvmField val error: Throwable?) : EventState
class LegacyServerStarted(@JvmField val port: Int) : EventState
/**
 * Events with nothing more to tell are singletons and compare by identity.
 */
object LegacyServerStopped : EventState
class ServerStartFailed(@JvmField val error: Throwable?) : EventState
object AudioRouteChanged : EventState
object InterruptedByOtherApp : EventState
object InterruptionFinished : EventState
object PlaybackRouteChanged : EventState
object ExclusivityRequestFailed : EventState
object PlaybackStoppedByOtherApp : EventState
object FullVolumeResumed : EventState
