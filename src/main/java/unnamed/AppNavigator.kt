package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The program's navigation: a back stack of destinations with the active one on top, starting at
 * the Devices screen. A top-level destination starts a new stack; going back returns to the
 * destination below, and does nothing at the root.
 */
class AppNavigator {
    var stack by mutableStateOf(NavStackList(emptyList<Any>(), DevicesScreen.INSTANCE, emptyList<Any>()))
        private set

    /**
     * More than one entry means there is a destination below the active one.
     */
    val canGoBack: Boolean get() = stack.stack.size > 1

    fun navigate(destination: Any) {
        // A top-level destination clears the history; any other destination is pushed on top.
        stack = if (destination is TopLevelDestination && destination.isTopLevel) {
            NavStackList(emptyList<Any>(), destination, emptyList<Any>())
        } else {
            NavStackList(stack.stack, destination, emptyList<Any>())
        }
    }

    fun onEvent(event: NavigationEvent) {
        // Only GoBack is handled, and nothing happens at the root.
        if (event is GoBack && canGoBack) {
            val below = stack.stack.dropLast(1)
            // For example, [A, B, C] with C active becomes [A, B] with B active, and C is dropped.
            stack = NavStackList(below.dropLast(1), below.last(), emptyList<Any>())
        }
    }
}
