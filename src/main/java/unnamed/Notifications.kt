package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

enum class Level { Info, Warning, Error }

typealias NotificationLevel = Level

/** A notification's button: its [title] and what it does. */
class Action(@JvmField val title: String, @JvmField val onClick: () -> Unit)

/** A notification built from an event. */
data class Notification(
    val event: ServiceEvent?,
    val text: String,
    val title: String?,
    val level: Level,
    val error: Throwable?,
    val action: Action? = null,
) {
    /** A notice of the program's own, not of a service event. */
    constructor(level: Level, text: String) : this(null, text, null, level, null)
}

/** What an action hands on: the device it is about. */
class NotificationInfo(@JvmField val text: String)

fun interface Notifier {
    fun post(info: NotificationInfo)
}

class NotifierHolder {
    @JvmField var notifier: Notifier? = null
}

/** Builds notifications and keeps those shown, newest first, for the window; a repeated one moves to the top. */
class NotificationContext {
    @JvmField val notifierHolder = NotifierHolder()
    val shown = MutableStateFlow<List<Notification>>(emptyList())

    /**
     * The action defaults to the notification's own; a given one replaces it in the stored copy.
     */
    fun show(notification: Notification, action: Action? = notification.action) {
        LogSource.logger.info("Notification: ${notification.title?.let { "$it: " } ?: ""}${notification.text}")
        // Puts the new one first, drops any older entry with the same text and title, then keeps
        // the first MAX_SHOWN. Example: three shown plus a new distinct one leaves the newest
        // three.
        shown.update { old ->
            (listOf(notification.copy(action = action)) + old.filterNot { it.text == notification.text && it.title == notification.title }).take(MAX_SHOWN)
        }
    }

    /**
     * Removes by data class equality, which includes event, error and action. After show() has
     * swapped the action, pass the stored copy, not the original.
     */
    fun dismiss(notification: Notification) = shown.update { it - notification }

    companion object {
        /**
         * Older notifications past this count drop off the list.
         */
        const val MAX_SHOWN = 3

        /** The flags say which of title, level and error were left to their defaults, which a null gives too. */
        @JvmStatic
        fun create(
            context: NotificationContext, event: ServiceEvent, text: String, title: String?, level: Level?, error: Throwable?,
            @Suppress("UNUSED_PARAMETER") flags: Int,
        ) = Notification(event, text, title, level ?: Level.Info, error)
    }
}

/** Notifications shown to the user. */
class Notifications {
    val context = NotificationContext()
}
