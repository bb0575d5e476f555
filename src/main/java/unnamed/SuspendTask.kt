package unnamed

/**
 * Each call to run runs target once, suspending until it finishes.
 */
class SuspendTask(private val target: TaskTarget) {
    suspend fun run() {
        target.run()
    }
}
