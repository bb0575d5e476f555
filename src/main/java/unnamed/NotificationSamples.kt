package unnamed

import java.time.Instant

/** Builds the window's notifications as the notification previews give them. */
object NotificationFactory {
    /**
     * A notification of [text]; a null [level] or [title] is the default ([flags] says which
     * were left out, which the nulls tell too). The notification keeps no time: [clock] and
     * [time] are the preview's.
     */
    @JvmStatic
    fun create(
        @Suppress("UNUSED_PARAMETER") clock: ClockSource, text: String, level: Level?, @Suppress("UNUSED_PARAMETER") time: Instant,
        title: String?, error: Throwable?, @Suppress("UNUSED_PARAMETER") flags: Int,
    ) = Notification(null, text, title, level ?: Level.Info, error)
}

/** A clock as java.time reads it. */
fun interface InstantClock {
    fun now(): Instant
}

object SystemClocks {
    /**
     * Reads the system clock through Instant.now() on each call, so two calls can differ, and the
     * time can go backwards if the system time is changed.
     */
    @JvmField
    val SYSTEM = InstantClock { Instant.now() }
}

/** What the notification list does for the user: dismiss one. */
interface NotificationEvent

/** The notifications a list shows, whether it is enabled, and where its events go. */
class NotificationsState(val notifications: List<Notification>, val enabled: Boolean, val onEvent: (NotificationEvent) -> Unit)
