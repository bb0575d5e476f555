package unnamed

import com.cyneren.audioconnect.discovery.ZeroconfException
import com.snapchat.djinni.Outcome
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahi
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahiError
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahiGroup
import com.cyneren.audioconnect.native_.generated.linux.NativeAvahiStartCallback
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Publishes through Avahi (Linux). The Avahi client runs on an IO thread for as long as the
 * publication does; cancelling the caller ends it and withdraws the service.
 */
class AvahiServicePublisher(private val avahi: NativeAvahi) : DiscoveryService {
    /** The entry group of the running publication. */
    @JvmField
    var group: NativeAvahiGroup? = null

    /**
     * Written on the caller's thread before the IO switch, then read by the Avahi callback on the
     * IO thread.
     */
    @Volatile
    var serviceType = ""

    @Volatile
    var serviceName = ""

    override suspend fun publish(type: String, name: String, attributes: Map<String, String>, addresses: List<InetSocketAddress>) {
        // Both are set before the client starts, so onClientSuccess finds them when it adds the
        // service.
        serviceType = type
        serviceName = name
        withContext(Dispatchers.IO) {
            // Only the first address's port is published. An empty list throws
            // NoSuchElementException before Avahi is started.
            AvahiPublishCoroutine(addresses.first().port, this@AvahiServicePublisher, null, avahi, name, attributes).invoke(this, null)
        }
    }

    companion object {
        @JvmField
        val logger = Logger("AvahiServicePublisher")
    }
}

/**
 * Adds the service to a new entry group once the Avahi client is connected, and keeps the client
 * running while [scope] is active.
 */
class AvahiPublishCallback(
    private val publisher: AvahiServicePublisher,
    private val scope: CoroutineScope,
    private val port: Int,
    private val attributes: Map<String, String>,
    private val avahi: NativeAvahi,
) : NativeAvahiStartCallback() {
    /**
     * The Avahi client keeps running only while this returns true. Cancelling the caller's scope
     * ends the run.
     */
    override fun canContinue() = scope.isActive

    override fun onClientSuccess() {
        // If no group can be created, nothing is published and no error is raised.
        val group = avahi.createGroup() ?: return
        // The group is stored before addService, so it is held even when adding the service fails.
        publisher.group = group
        val result = group.addService(publisher.serviceName, publisher.serviceType, port, attributes)
        // A failed add throws out of the callback instead of only being logged like the other
        // client events.
        if (result is Outcome.Failure) throw ZeroconfException("Failed to add the avahi service: ${result.error}")
    }

    override fun onClientFailure(err: NativeAvahiError) = AvahiServicePublisher.logger.warn("Avahi client failed: $err")

    override fun onClientConnecting() = AvahiServicePublisher.logger.info("Connecting to avahi")

    override fun onServerRegistering() = AvahiServicePublisher.logger.info("Avahi server registering")

    override fun onServerRunning() = AvahiServicePublisher.logger.info("Avahi server running")

    override fun onServerCollision() = AvahiServicePublisher.logger.warn("Avahi server name collision")
}
