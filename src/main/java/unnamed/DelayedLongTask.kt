/*
 * Suspends through pause with the stored delay, which may be null.
 */
package unnamed

class DelayedLongTask(private val delayMillis: Long?) {
    suspend fun run() {
        pause(delayMillis)
    }
}
