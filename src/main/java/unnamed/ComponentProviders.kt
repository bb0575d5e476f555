package unnamed

/**
 * Provides each of the program's components, built once on first request.
 */
class ComponentProviders(bootstrapper: AppBootstrapper) {
    private val dataStoreInstance by lazy { DataStore() }
    private val telemetryInstance by lazy { Telemetry() }
    private val audioInstance by lazy { AudioEngine() }
    private val discoveryInstance by lazy { Discovery() }
    private val connectionsInstance by lazy { Connections() }
    private val preferencesInstance by lazy { Preferences() }
    private val notificationsInstance by lazy { Notifications() }

    @JvmField val dataStore: () -> DataStore = { dataStoreInstance }
    @JvmField val telemetry: () -> Telemetry = { telemetryInstance }
    @JvmField val audio: () -> AudioEngine = { audioInstance }
    @JvmField val discovery: () -> Discovery = { discoveryInstance }
    @JvmField val connections: () -> Connections = { connectionsInstance }
    @JvmField val preferences: () -> Preferences = { preferencesInstance }
    @JvmField val notifications: () -> Notifications = { notificationsInstance }
    @JvmField val bootstrapper: () -> AppBootstrapper = { bootstrapper }
}

/** The program's settings and devices store. */
class DataStore

/** Usage reports of the program. */
class Telemetry

/** Audio capture, encoding and playback. */
class AudioEngine

/** Finding devices on the local network. */
class Discovery

/** Connections with other devices. */
class Connections

/** The user's preferences. */
class Preferences

/** Notifications shown to the user. */
class Notifications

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
