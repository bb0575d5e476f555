package unnamed

/*
 * Stand-in for the sign-in service's client (an outside service, not rebuilt): its configuration
 * and the session it keeps after a sign-in.
 */

/** The sign-in service's client configuration. */
class AuthConfig

/** The session the sign-in service keeps; clearing it signs the user out. */
class AuthSession {
    var token: String? = null

    fun clear() {
        token = null
    }
}
