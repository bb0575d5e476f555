/*
 * Calls the stored suspending block with its scope and the config's timeout wrapped in a
 * LongValue.
 */
package unnamed

internal class TimedBlockCoroutine(
    private val block: suspend (Scope, LongValue) -> Unit,
    private val scope: Scope,
    private val config: Config,
) {
    public suspend fun run() {
        block(scope, LongValue(config.timeout))
    }
}
