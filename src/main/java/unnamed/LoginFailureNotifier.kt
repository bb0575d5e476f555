/*
 * On a failed login, reports the error, clears the session, then sets the state to LoginFailed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoginFailureNotifier(private val owner: LoginRequest, private val eventSink: LoginEvents) {
    suspend operator fun invoke(scope: CoroutineScope) {
        reportError(owner, "login_failed", "Failed to login")
        eventSink.session.clear()
        eventSink.state.value = LoginFailed(owner)
    }
}
