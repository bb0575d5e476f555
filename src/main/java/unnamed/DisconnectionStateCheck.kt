/*
 * Fetches the DisconnectionState element from the calling coroutine's context and throws
 * IllegalArgumentException when none is installed.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext

internal object DisconnectionStateCheck {

    public suspend fun run(): DisconnectionState =
        requireNotNull(currentCoroutineContext()[DisconnectionState]) {
            "No DisconnectionState in context"
        }
}
