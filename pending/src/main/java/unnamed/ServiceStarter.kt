package unnamed

internal suspend fun ServiceHost.startService() {
    // This suspends until the service's start call returns.
    service.start()
}
