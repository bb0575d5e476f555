package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** How a device can be reached. */
sealed interface NetworkState

/** The network state a device's item is made from. */
typealias Token = NetworkState

/** The item a device's network state shows as (none for null). */
typealias UiState = ItemSpec

/** The stages of a device on the local network. */
enum class LocalNetworkKind { UNKNOWN, SEARCHING, LOST, FOUND, CONNECTED }

/** On the local network, at the stage [kind]; its item is [dimension] dp big. */
class LocalNetworkState(@JvmField val kind: LocalNetworkKind, @JvmField val dimension: Float) : NetworkState

/** Reached through a remote network; its item is [dimension] dp big. */
class RemoteNetworkState(@JvmField val dimension: Float) : NetworkState

/** Not reachable. */
object NoNetworkState : NetworkState

/** Reachable only remotely: it has no local state to show. */
object RemoteOnlyState : NetworkState

/** An item of a device list: an icon, small or large, [size] dp. */
sealed interface ItemSpec

/**
 * A small icon item of size dp, optionally highlighted.
 */
class SmallIconItem(@JvmField val size: Float, @JvmField val highlighted: Boolean) : ItemSpec

class LargeIconItem(@JvmField val size: Float, @JvmField val highlighted: Boolean) : ItemSpec

/** The devices the database keeps. */
class DeviceStore(private val source: SettingsSource) {
    /**
     * Emits the whole device list each time. A failure is logged as a warning, with "DB error"
     * standing in when the message is null.
     */
    fun observeAll(): Flow<List<StoredDevice>> = source.database.openFlow(
        "observe devices",
        { db -> emit(db.deviceDao().all()) },
        { error -> DatabaseProvider.LOG.warn(error.message ?: "DB error", error.cause) },
    )
}

/** Where each device's network state comes from: a device is on the local network while it is found there. */
class BtSource(private val discovery: Discovery) {
    /**
     * Every found update maps to a state: FOUND at 12 dp when any found entry has this device's
     * id, otherwise NoNetworkState.
     */
    fun states(device: StoredDevice): Flow<NetworkState> = discovery.found.map { found ->
        if (found.any { it.identity.id == device.id }) LocalNetworkState(LocalNetworkKind.FOUND, 12f) else NoNetworkState
    }
}

/** The stored devices of the Devices screen, each with the item its network state shows as. */
class DeviceListOwner(@JvmField val store: DeviceStore) {
    /**
     * Keyed by device. A null value means the device shows no item.
     */
    val items = MutableStateFlow<Map<StoredDevice, ItemSpec?>>(emptyMap())

    /** Keeps [device]'s item up to date with the state [source] gives it. */
    suspend fun deviceEntryJob(device: StoredDevice, source: BtSource) {
        // update applies its change atomically and retries on contention. Each emission replaces
        // only this device's entry, and entries are never removed here.
        source.states(device).collect(TokenFlowMapper { item -> items.update { it + (device to item) } })
    }
}
