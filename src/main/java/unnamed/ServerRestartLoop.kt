/*
 * Keeps a server running in a loop, publishing started and stopped states around each session.
 * Restartable failures are retried with doubling back-off. Each pass builds a fresh ServerConfig,
 * registers an interceptor that wraps handlers, and runs a ServerSession until it ends. A session
 * that returns normally is restarted at once. A failure the loop cannot restart is rethrown after
 * the state is set to stopped.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ServerRestartLoop(private val server: Server, private val scope: ServerScope) {
    suspend fun run() {
        // This is the upper bound on the back-off delay.
        val checkInterval = 10.seconds
        val minForgetTimeout = 100.milliseconds
        val maxForgetTimeout = 5.seconds

        var lastStart: Timestamp? = null
        var restartDelay = minForgetTimeout
        while (true) {
            try {
                lastStart = ClockSource.now()
                try {
                    server.state.value = ServerStarted(server.port)
                    val config = ServerConfig()
                    configureServer(config)
                    val pipeline = config.pipeline
                    val setup = ServerSetup(Pipeline(pipeline.interceptors, pipeline.handlers, pipeline.options))
                    // This call suspends until the session and all of its child coroutines finish
                    // or fail.
                    coroutineScope(ServerSession(server, setup, scope))
                } finally {
                    Server.log.info("Server stopped")
                    server.state.value = ServerStopped
                }
            } catch (e: Throwable) {
                if (isRestartable(e)) {
                    val started = lastStart
                    val nextDelay: Duration

                    if (started == null) {
                        nextDelay = restartDelay
                    } else {
                        // A run that lasted long enough resets the back-off
                        nextDelay = if ((ClockSource.now() - started) >= maxForgetTimeout) {
                            minForgetTimeout
                        } else {
                            restartDelay
                        }
                    }

                    restartDelay = nextDelay
                    Server.log.error(e, "Server failed, restarting in $restartDelay…")
                    delay(restartDelay)
                    restartDelay = minOf(checkInterval, restartDelay * 2)
                } else {
                    throw e
                }
            }
        }
    }

    companion object {
        fun configureServer(config: ServerConfig) {
            configurePipeline(config.pipeline)
        }

        fun configurePipeline(pipeline: PipelineBuilder) {
            // Each handler given to the pipeline is wrapped in a WrappedHandler.
            pipeline.interceptors.add { given -> wrapHandler(given) }
        }

        fun wrapHandler(handler: RequestHandler): RequestHandler = WrappedHandler(handler)
    }
}
