/*
 * Callable wrapper that runs the source's process step each time it is invoked.
 */
package unnamed

class SourceProcessor(
  private val source: ProcessingSource,
) {
  suspend operator fun invoke() {
    source.process()
  }
}
