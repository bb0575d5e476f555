/*
 * Callable wrapper that runs the stored suspend block and returns its result.
 */
package unnamed

class SuspendBlockRunner(
  private val block: suspend () -> Any?,
) {
  suspend operator fun invoke() = block()
}
