/*
 * Hands the device's connection to handleConnection; checkNotNull throws IllegalStateException if
 * it is null.
 */
package unnamed

private class ConnectionWaiter(
    private val handler: ConnectionHandler,
    private val device: Device,
) {
    suspend fun waitForConnection() {
        handleConnection(handler, checkNotNull(device.connection))
    }
}
