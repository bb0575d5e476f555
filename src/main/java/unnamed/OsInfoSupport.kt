package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An owner of the scope a [SuspendingGate] opens in. */
interface GateOwner {
    val scope: CoroutineScope
}

/** The program's service scope, as the parts built on it take it. */
class AppScope(override val scope: CoroutineScope) : GateOwner

/** The pairs of /etc/os-release. */
class OsRelease(private val pairs: Map<String, String>) {
    /**
     * PRETTY_NAME is preferred and NAME is the fallback; the result is null when neither key is
     * present.
     */
    val displayName: String? get() = pairs["PRETTY_NAME"] ?: pairs["NAME"]
}

/** Detects the OS version once, when the OS info's gate first opens. */
internal class VersionDetection(
    private val info: OperatingSystemInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A blank osVersion is stored as null, so blank and unknown read the same.
        info.detectedVersion = info.osVersion.ifBlank { null }
    }
}
