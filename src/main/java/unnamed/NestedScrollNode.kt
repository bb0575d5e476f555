package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * Hands out the coroutine scope that work runs in: nested-scroll work once a dispatcher is
 * attached, or a resource's fixed scope.
 */
class ScopeHolder(@JvmField val scopeProvider: () -> CoroutineScope?) {
    /**
     * Every request for the scope gives this same one.
     */
    constructor(scope: CoroutineScope) : this({ scope })

    /**
     * This throws IllegalStateException while the provider returns null.
     */
    val scope: CoroutineScope get() = checkNotNull(scopeProvider())
}

/** A wheel scroll's velocity, x and y float bits packed in a long (Compose's Velocity). */
class WheelDelta(@JvmField val value: Long)

/**
 * Compose's nested-scroll node: when a wheel scroll stops, its velocity is offered to the
 * connection as a fling, first before and then after the node's own share.
 */
class NestedScrollNode(
    private val connection: NestedScrollConnection,
    @JvmField val coroutineScopeHolder: ScopeHolder,
) {
    suspend fun onWheelScrollStopped(velocity: Long) {
        // The high 32 bits are x and the low 32 bits are y. For example, 0x3F800000_40000000 gives
        // (1.0, 2.0).
        val available = Velocity(Float.fromBits((velocity ushr 32).toInt()), Float.fromBits(velocity.toInt()))
        val consumed = connection.onPreFling(available)
        // The post-fling gets what the pre-fling left: available minus consumed.
        connection.onPostFling(consumed, available - consumed)
    }
}
