package unnamed

import arrow.core.NonFatal

/** Tells errors a caller may handle from fatal ones and cancellation, which it must rethrow. */
object ErrorChecks {
    @JvmStatic
    fun isRecoverable(error: Throwable): Boolean = NonFatal(error)
}
