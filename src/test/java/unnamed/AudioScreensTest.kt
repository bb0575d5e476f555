package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.use
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalComposeUiApi::class)
class AudioScreensTest {
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun ImageComposeScene.shown() = semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }.flatMap(::labels)

    private fun ImageComposeScene.click(label: String) {
        val center = semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }.first { label in labels(it) }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, center)
        sendPointerEvent(PointerEventType.Release, center)
        render()
    }

    @Test
    fun aSessionOpensItsAudioSettingsWhoseImplementationItemOpensTheBackendChoice() {
        val bootstrapper = AppBootstrapper()
        val p = bootstrapper.factories.providers
        val components = AppComponents(
            p.dataStore(), p.telemetry(), p.audio(), p.discovery(), p.connections(), p.preferences(),
            p.notifications(), p.bootstrapper(), ShutdownGuard(false) {},
        )
        p.sessions().open(RemotePeer("Phone"))
        val navigator = AppNavigator()
        ImageComposeScene(800, 900) { RootUi.Content(components, navigator) }.use { scene ->
            scene.render()
            scene.click("Audio: Phone")
            assertEquals(AudioSettingsRoute(RemotePeer("Phone")), navigator.stack.top)
            assertTrue(scene.shown().containsAll(listOf("Audio", "Audio configs", "Output", "Output mode", "New implementation")), "shown: ${scene.shown()}")
            scene.click("Audio implementation")
            scene.click("Old")
            assertEquals(BackendMode.Custom, p.backend().mode.value)
            scene.click("Back")
            assertTrue("Old implementation" in scene.shown(), "shown: ${scene.shown()}")
            scene.click("Back")
            assertEquals(DevicesScreen.INSTANCE, navigator.stack.top)
        }
    }
}
