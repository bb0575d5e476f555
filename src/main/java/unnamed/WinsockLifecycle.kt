/*
 * Runs a block between Windows Sockets startup, called with arguments 2 and 2, and cleanup,
 * returning the block's result. If startup fails, the block never runs.
 */
package unnamed

import com.cyneren.audioconnect.native_.generated.windows.NativeWindowsSockets

class WinsockLifecycle<R>(
    private val service: DiscoveryService,
    private val block: suspend (() -> R),
) {
    suspend fun run(): R {
        return when (val result = NativeWindowsSockets.wsaStartup(2, 2).unwrap()) {
            is NativeSuccess -> {
                // Cleanup runs even when the block throws. A nonzero cleanup code then raises
                // IllegalStateException, which replaces any exception from the block.
                try {
                    block.invoke()
                } finally {
                    val r = NativeWindowsSockets.wsaCleanup()
                    check(r == 0) { "WSA cleanup failed with error code: $r" }
                }
            }

            is NativeFailure -> {
                val reason = result.value
                error("Can't initialize service discovery, wsaStartup() failed with ${reason.name()}")
            }
        }
    }
}
