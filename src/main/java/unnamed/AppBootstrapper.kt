package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Builds what the program runs on: the scope of its background services, the providers of its
 * components and the context the app runs in. It is the host of the program's service.
 */
class AppBootstrapper : ServiceHost {
    /**
     * With a SupervisorJob, one failing background coroutine does not cancel the others in this
     * scope.
     */
    @JvmField
    val services = Services(CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /**
     * ComponentProviders receives this while it is still being built, before runContext and
     * service are set.
     */
    @JvmField
    val factories = Factories(ComponentProviders(this))

    @JvmField
    val runContext: CoroutineContext = Dispatchers.Main

    /** Stored once the app runs; the window's close action goes through it. */
    @JvmField
    var shutdownHandle: ShutdownHandle? = null

    /**
     * The service is built from the same providers the factories hold.
     */
    override val service = AppService(factories.providers)

    fun logUncaught(thread: Thread, error: Throwable, tag: String) =
        LogSource.logger.error("Uncaught exception ($tag) on thread ${thread.name}", error)

    /** The scope the background services run in. */
    class Services(@JvmField val scope: CoroutineScope)

    /** The factories of the program's parts. */
    class Factories(@JvmField val providers: ComponentProviders)
}

/** A host of the program's background service. */
interface ServiceHost {
    val service: AppService
}

/** The program's background service. */
class AppService(private val providers: ComponentProviders) {
    /**
     * This returns only when both launched jobs end, and a failure in one cancels the other.
     */
    suspend fun start() = coroutineScope {
        val connections = providers.connections()
        launch { connections.events.collect(ServiceEventNotifier(providers.notifications().context)) }
        launch { connections.run() }
        providers.discovery().start(this)
        // The message is logged once the jobs are launched, not once they have done anything.
        LogSource.logger.log("Service started")
    }
}
