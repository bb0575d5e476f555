package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** Builds the local server that the sign-in page redirects to with the auth code. */
object ServerFactory {
    /**
     * The server is not tied to scope; only stop ends it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: CoroutineScope, port: Int, handler: AuthHandler) = LocalServer(port, handler)
}

/** What the server does with a redirect that carries an error instead of a code. */
class AuthHandler(private val onError: (Throwable) -> Unit, private val onCancel: () -> Unit) {
    /**
     * "access_denied" counts as the user cancelling. Any other value becomes an
     * IllegalStateException carrying it.
     */
    fun fail(error: String) = if (error == "access_denied") onCancel() else onError(IllegalStateException(error))
}

/** An auth code received by the server. */
class AuthCode(private val value: String) {
    fun code() = value
}

/** The codes received, in order of arrival. */
class AuthCodeRegistry {
    /**
     * The buffer is unlimited, so add never fails for lack of room; codes wait until they are
     * read.
     */
    private val codes = Channel<AuthCode>(Channel.UNLIMITED)

    fun add(code: AuthCode) = codes.trySend(code)

    /**
     * Each code reaches exactly one collector; several collectors split the codes between them.
     */
    fun awaitCodes(): Flow<AuthCode> = codes.receiveAsFlow()
}

class AuthServerState {
    val registry = AuthCodeRegistry()
}

/** An HTTP server on the loopback address: a request's `code` goes to the registry. */
class LocalServer(private val port: Int, private val handler: AuthHandler) {
    val holder = AuthServerState()
    /**
     * Created unbound; start binds it.
     */
    private val server = HttpServer.create()

    fun start() {
        // Bound to loopback only, so other machines cannot reach it. A backlog of 0 means the
        // system default.
        server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // use closes the exchange even when answer throws.
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        // Pairs without '=' are dropped, and a repeated key keeps its last value. Only values are
        // decoded, '+' becoming a space: "code=a%2Fb&state" gives code "a/b".
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val code = query["code"]
        // A redirect with neither code nor error is still a failure, reported as "no code".
        if (code != null) holder.registry.add(AuthCode(code)) else handler.fail(query["error"] ?: "no code")
        val text = (if (code != null) "Signed in. You can close this window." else "Sign-in failed.").toByteArray()
        // The length is counted in bytes, not chars, as the header needs.
        exchange.sendResponseHeaders(if (code != null) 200 else 400, text.size.toLong())
        exchange.responseBody.write(text)
    }
}

/** A sign-in attempt, as its failure reports it. */
class LoginRequest(val provider: String)

/** The sign-in's state and the sign-in service's session. */
class LoginEvents(val session: AuthSession) {
    /**
     * null until a sign-in reports anything.
     */
    val state = MutableStateFlow<Any?>(null)
}

data class LoginFailed(val request: LoginRequest)

/** Reports a sign-in error to the log under its code. */
fun reportError(request: LoginRequest, code: String, message: String) =
    LogSource.logger.error("$code: $message (${request.provider})", null)
