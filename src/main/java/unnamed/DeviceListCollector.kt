/*
 * Reads only the first list from the store's observeAll flow and launches one child coroutine per
 * device running deviceEntryJob with the given source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DeviceListCollector(
    private val api: DeviceListOwner,
    private val source: BtSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val list = api.store.observeAll().first()
        list.forEach { device ->
            coroutineScope.launch { api.deviceEntryJob(device, source) }
        }
    }
}
