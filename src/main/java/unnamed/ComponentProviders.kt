package unnamed

/**
 * Provides each of the program's components, built once on first request.
 */
class ComponentProviders(bootstrapper: AppBootstrapper) {
    @JvmField val dataStore = once { DataStore() }
    @JvmField val telemetry = once { Telemetry() }
    @JvmField val audio = once { AudioEngine() }
    @JvmField val discovery = once { Discovery() }
    @JvmField val connections = once { Connections() }
    @JvmField val preferences = once { Preferences() }
    @JvmField val notifications = once { Notifications() }
    @JvmField val bootstrapper: () -> AppBootstrapper = { bootstrapper }

    private fun <T> once(create: () -> T): () -> T {
        val instance by lazy(create)
        return { instance }
    }
}

/** The program's settings and devices store. */
class DataStore

/** Usage reports of the program. */
class Telemetry

/** Audio capture, encoding and playback. */
class AudioEngine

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
