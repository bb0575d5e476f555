package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.use
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalComposeUiApi::class)
class AudioScreensTest {
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun ImageComposeScene.click(text: String) {
        val node = semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val center = node.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, center)
        sendPointerEvent(PointerEventType.Release, center)
        render()
    }

    @Test
    fun theBackendScreenSwitchesBetweenTheTwoBackends() {
        val bootstrapper = AppBootstrapper()
        val p = bootstrapper.factories.providers
        val components = AppComponents(
            p.dataStore(), p.telemetry(), p.audio(), p.discovery(), p.connections(), p.preferences(),
            p.notifications(), p.bootstrapper(), ShutdownGuard(false) {},
        )
        val navigator = AppNavigator()
        navigator.navigate(ImplementationRoute)
        ImageComposeScene(800, 600) { RootUi.Content(components, navigator) }.use { scene ->
            scene.render()
            scene.click("Old")
            assertEquals(BackendMode.Custom, p.backend().mode.value)
            scene.click("New")
            assertEquals(BackendMode.MiniAudio, p.backend().mode.value)
        }
    }
}
