package unnamed

/**
 * Provides each of the program's components, built once on first request.
 */
class ComponentProviders(bootstrapper: AppBootstrapper) {
    /**
     * A provider may call one declared below it, because the lambdas run only on request. The
     * calls must not form a cycle, or the first request recurses without end.
     */
    @JvmField val dataStore = once { DataStore(SettingsRegistry.current, bootstrapper.services.scope) }
    @JvmField val telemetry = once { Telemetry() }
    @JvmField val audio = once { AudioEngine() }
    @JvmField val discovery = once { Discovery(dataStore().source) }
    @JvmField val connections = once { Connections(settings = SettingsStore(preferences().config)) }
    @JvmField val preferences = once { Preferences(bootstrapper.services.scope, notifications().context, SettingsRegistry.current.resolveSibling("settings.json")) }
    @JvmField val notifications = once { Notifications() }
    @JvmField val backend = once { AudioBackendChoice(preferences(), bootstrapper.services.scope) }
    @JvmField val configs = once { ConfigViewModel(audio()) }
    @JvmField val sessions = once { AudioSessions(audio(), dataStore().source, bootstrapper.services.scope) }
    /**
     * Not lazy: returns the bootstrapper passed in, in the same shape as the providers.
     */
    @JvmField val bootstrapper: () -> AppBootstrapper = { bootstrapper }
    @JvmField val desktop = once { DesktopSignals() }
    @JvmField internal val osInfo = once { OperatingSystemInfo(AppScope(bootstrapper.services.scope)) }

    /**
     * Each provider is a function over a synchronized lazy: the first call builds the component at
     * most once across threads, and later calls return that instance.
     */
    private fun <T> once(create: () -> T): () -> T {
        val instance by lazy(create)
        return { instance }
    }
}

/** Usage reports of the program. */
class Telemetry


/**
 * The components the app's window is built from.
 */
class AppComponents(
    @JvmField val dataStore: DataStore,
    @JvmField val telemetry: Telemetry,
    @JvmField val audio: AudioEngine,
    @JvmField val discovery: Discovery,
    @JvmField val connections: Connections,
    @JvmField val preferences: Preferences,
    @JvmField val notifications: Notifications,
    @JvmField val bootstrapper: AppBootstrapper,
    @JvmField val guard: ShutdownGuard,
)
