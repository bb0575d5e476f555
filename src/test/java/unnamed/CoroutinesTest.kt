package unnamed

import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CoroutinesTest {
    @Test
    fun launchKeepsTheDefaultMaskAndTheGivenStart() {
        val order = mutableListOf<String>()
        Coroutines.runBlocking(Contexts.MAIN) {
            Coroutines.launch(this, null, 0, { order += "default" }, 3)
            Coroutines.launch(this, null, 4, { order += "undispatched" }, 1)
            order += "caller"
            yield()
        }
        // The undispatched child runs before the caller goes on; the default-start child runs only
        // once dispatched.
        assertEquals(listOf("undispatched", "caller", "default"), order)
    }
}
