/*
 * Runs collectSource once for the settings source, with start and update handlers.
 */
package unnamed

class DataSourceCollector(
  private val source: SettingsSource,
) {
  suspend operator fun invoke() {
    collectSource(
      source,
      SourceStartHandler(null),
      SourceUpdateHandler(source, null),
    )
  }
}
