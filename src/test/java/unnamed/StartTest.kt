package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.use
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import com.cyneren.audioconnect.desktop.app.MainKt

class StartTest {
    private fun components(bootstrapper: AppBootstrapper): AppComponents {
        val p = bootstrapper.factories.providers
        return AppComponents(
            p.dataStore(), p.telemetry(), p.audio(), p.discovery(), p.connections(), p.preferences(),
            p.notifications(), p.bootstrapper(), ShutdownGuard(false) {},
        )
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun rootUiShowsTheDevicesScreen() {
        val components = components(AppBootstrapper())
        ImageComposeScene(800, 600) { RootUi.Content(components) }.use { scene ->
            scene.render()
            // The unmerged trees are read, so texts inside merged nodes are still found one by
            // one.
            val shown = scene.semanticsOwners.flatMap { texts(it.unmergedRootSemanticsNode) }
            assertTrue(shown.containsAll(listOf("Devices", "Status", "Server status", "New devices")), "shown: $shown")
        }
    }

    @Test
    fun goingBackReturnsToTheScreenBelowAndStopsAtTheRoot() {
        val navigator = AppNavigator()
        val details = Any()
        // Going back at the root does nothing; the devices screen stays on top.
        navigator.onEvent(GoBack.INSTANCE)
        assertEquals(DevicesScreen.INSTANCE, navigator.stack.top)
        navigator.navigate(details)
        assertEquals(details, navigator.stack.top)
        assertTrue(navigator.canGoBack)
        navigator.onEvent(GoBack.INSTANCE)
        assertEquals(DevicesScreen.INSTANCE, navigator.stack.top)
        assertFalse(navigator.canGoBack)
        navigator.navigate(details)
        navigator.navigate(DevicesScreen.INSTANCE)
        // Navigating to the root screen drops the screens above it and leaves a stack of one.
        assertEquals(listOf<Any>(DevicesScreen.INSTANCE), navigator.stack.stack)
    }

    @Test
    fun crashTestFlagsFailTheStart() {
        // Each flag must fail the start with the same message.
        for (flag in listOf("--is-software", "--is-shutdown")) {
            val error = assertThrows(IllegalStateException::class.java) {
                MainKt.main(arrayOf(flag))
            }
            assertEquals("An error occurred", error.message)
        }
    }
}
