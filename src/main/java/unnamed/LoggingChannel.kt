/*
 * Wraps a Channel so that each sent and received message is also formatted and logged when the
 * logger is enabled; every other member goes straight to the delegate.
 */
package unnamed

private class LoggingChannel(
    private val delegate: Channel,
    private val logger: ChannelLogger,
) : Channel by delegate {

    private fun logMessage(message: Message, prefix: String) {
        if (logger.isEnabled()) {
            // A formatting failure is logged as an error message instead of being thrown, so send
            // and receive still go ahead.
            logger.log(runCatching {
                prefix + MessageFormatter.format(message)
            }.getOrElse {
                "Log message creation failed: $it"
            }, null)
        }
    }

    override suspend fun send(stream: Int, message: Message) {
        logMessage(message, "Send:    ")
        delegate.send(stream, message)
    }

    override suspend fun receive(): Message? {
        // A null receive result is passed through and not logged.
        return delegate.receive()?.also {
            logMessage(it, "Receive: ")
        }
    }
}
