/*
 * Publishes the device as a zeroconf service once the server has addresses and the network
 * transport is ready. The published attributes are an id, a fixed version, the app version and the
 * OS version. Publishing is retried in a loop: retryable exceptions are logged or reported and
 * then followed by a growing delay, while other throwables escape. The call returns after the
 * first successful publish.
 */
package unnamed

import unnamed.PublishedDeviceInfo as DeviceInfo
import com.cyneren.audioconnect.discovery.PermissionDeniedZeroconfException
import com.cyneren.audioconnect.discovery.SocketClosedZeroconfException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.delay

internal class ZeroconfPublishCoroutine(
    private val service: ZeroconfPublisher,
    private val config: Settings,
) : suspend (Pair<ServerConfig, DeviceInfo>) -> Unit {

    override suspend fun invoke(serviceConfig: Pair<ServerConfig, DeviceInfo>) {
        val (serverConfig, deviceInfo) = serviceConfig
        if (serverConfig.addresses.isEmpty()) {
            // Nothing to publish
            return
        }
        // Only a ready transport supplies a service type, so in every other state the call returns
        // without publishing or retrying.
        when (val transport = deviceInfo.network.transport) {
            is TransportFailed,
            TransportIdle,
            TransportStarting -> return
            is TransportReady -> {
                val serviceType = transport.serviceType
                val logger = ZeroconfPublisher.logger
                val clock = TimeSource.Monotonic
                val resetBackoff = 200.milliseconds
                val maxBackoff = 1.minutes
                val backoffResetAfter = 1.minutes
                var backOff = 0.seconds
                // This stays null until the first failure has been handled, so the first delay is
                // always resetBackoff.
                var attemptStart: TimeSource.Monotonic.ValueTimeMark? = null
                while (true) {
                    try {
                        service.discovery.publish(
                            serviceType,
                            deviceInfo.device.toServiceName(),
                            buildMap(8) {
                                put("id", config.id)
                                put("ver", "1")
                                put("appver", deviceInfo.appVersion.toString())
                                put("os", deviceInfo.platform.version().toString())
                            },
                            serverConfig.addresses,
                        )
                        // Success ends the coroutine; the loop only repeats after a caught
                        // failure.
                        return
                    } catch (e: Throwable) {
                        if (!e.isRetryable()) throw e
                        // Errors and other non-Exception throwables are rethrown even if they
                        // count as retryable.
                        when (e) {
                            is Exception -> {
                                when (e) {
                                    is SocketClosedZeroconfException -> {
                                        logger.i("Restarting zeroconf publishing due to: ${e.reason}", null)
                                    }
                                    else -> {
                                        // Failures other than a closed socket are reported through
                                        // the dispatcher under the publisher's tag, not inline.
                                        Dispatcher.post(ZeroconfPublisher.TAG) {
                                            reportPublishFailure(service, e)
                                        }
                                    }
                                }
                            }
                            else -> throw e
                        }
                        // A failure soon after the previous attempt started doubles the delay, otherwise it starts over
                        val elapsed = attemptStart?.elapsedNow()
                        // For example, the first failure waits 200 ms. Later failures within a
                        // minute of their attempt's start wait 400 ms, 800 ms and so on, up to 1
                        // minute. A later failure that comes after a minute or more drops back to
                        // 200 ms.
                        backOff = if (elapsed != null && elapsed < backoffResetAfter) {
                            (backOff * 2).coerceAtMost(maxBackoff)
                        } else {
                            resetBackoff
                        }
                        delay(backOff)
                    }
                    // The mark is taken after the delay, so elapsed measures only how long the
                    // next attempt ran before failing.
                    attemptStart = clock.markNow()
                }
            }
        }
    }

    private companion object {

        private fun reportPublishFailure(service: ZeroconfPublisher, e: Exception) {
            // Sends a failure event that flags whether permission was denied, and logs the error.
            service.events.offer(PublishFailure(e, e is PermissionDeniedZeroconfException))
            ZeroconfPublisher.logger.e(e, "zeroconf publishing failed")
        }
    }
}
