package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.use
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalComposeUiApi::class)
class AudioScreensTest {
    /**
     * Parent before its children, depth first; click and node rely on this order when they take
     * the first or last match.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Unmerged trees, so a label sits on its own text node rather than on the clickable around it.
     */
    private fun ImageComposeScene.shown() = semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }.flatMap(::labels)

    /**
     * Throws NoSuchElementException when no node passes test.
     */
    private fun ImageComposeScene.node(test: (SemanticsNode) -> Boolean) = semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }.last(test)

    /** Renders until [label] shows: the screen's flows hand their values on from other threads. */
    private fun ImageComposeScene.awaitShown(label: String) {
        // At most 100 looks 50 ms apart, about 5 seconds, rendering after each so new values reach
        // the screen.
        repeat(100) { if (label in shown()) return; Thread.sleep(50); render() }
        throw AssertionError("$label not shown: ${shown()}")
    }

    /** Clicks the clickable that holds [label] (the [last] one when several do). */
    private fun ImageComposeScene.click(label: String, last: Boolean = false) {
        awaitShown(label)
        val matches = semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }.filter { label in labels(it) }
        var node: SemanticsNode? = if (last) matches.last() else matches.first()
        // Climbs to the nearest ancestor with OnClick, since the matched text node need not be
        // clickable itself.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // Fails with a NullPointerException if no ancestor is clickable.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        render()
    }

    @Test
    fun aDevicesSessionOpensItsSettingsWhereDevicesNameAndBackendAreChosen() {
        val bootstrapper = AppBootstrapper()
        val p = bootstrapper.factories.providers
        val components = AppComponents(
            p.dataStore(), p.telemetry(), p.audio(), p.discovery(), p.connections(), p.preferences(),
            p.notifications(), p.bootstrapper(), ShutdownGuard(false) {},
        )
        // The peer: a session of its own at the other end of a loopback link.
        val (near, far) = java.net.ServerSocket(0).use { server -> java.net.Socket("127.0.0.1", server.localPort).let { PeerLink(it) to PeerLink(server.accept()) } }
        // A daemon thread runs receive on each end, so neither reader keeps the JVM alive after
        // the test.
        listOf(near, far).forEach { kotlin.concurrent.thread(isDaemon = true) { it.receive() } }
        val peer = AudioSessions(AudioEngine(), p.dataStore().source, p.bootstrapper().services.scope)
        // The far end opens as Desk and the near one as Phone, which gives the label Audio: Phone.
        peer.open(RemotePeer("Desk"), far)
        val session = p.sessions().open(RemotePeer("Phone"), near)
        val navigator = AppNavigator()
        ImageComposeScene(800, 900) { RootUi.Content(components, navigator) }.use { scene ->
            scene.render()
            scene.click("Audio: Phone")
            scene.awaitShown("Stand-in Output")
            scene.click("Stand-in Input")
            // The first click opens the choice; the last match is then the entry in the list.
            scene.click("Stand-in Input", last = true)
            scene.awaitShown("Stand-in Input")
            assertEquals("Stand-in Input", session.status.value.inputDevice?.name)

            scene.click("Rename")
            val field = scene.node { SemanticsActions.SetText in it.config }
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Kitchen"))
            scene.render()
            scene.click("Save")
            scene.awaitShown("Kitchen: stopped")

            // Once the peer has closed, selecting a device must show its refusal.
            peer.close(RemotePeer("Desk"))
            scene.click("Stand-in Output")
            scene.click("Stand-in Output", last = true)
            scene.awaitShown("Could not select Stand-in Output: The peer refused the request")

            scene.click("Audio")
            assertTrue(scene.shown().containsAll(listOf("Audio configs", "Output mode", "New implementation")), "shown: ${scene.shown()}")
            scene.click("Audio implementation")
            scene.click("Old")
            scene.click("Back")
            scene.awaitShown("Old implementation")
            // Two more Backs lead from the audio page to the devices screen.
            repeat(2) { scene.click("Back") }
            assertEquals(DevicesScreen.INSTANCE, navigator.stack.top)
        }
    }

    @Test
    fun theAudioPageOfTheNativeModeShowsItsOutputItems() {
        ImageComposeScene(800, 900) {
            AudioSettingsScreen.AudioSettingsWithModifier(AudioState(AudioConfig(AudioMode.Native, DeviceSelection(null))), Modifier, ComposerImpl.wrap(currentComposer), 0, 0)
        }.use { scene ->
            scene.render()
            assertTrue(scene.shown().containsAll(listOf("Native output", "Output mode")), "shown: ${scene.shown()}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T

    @Test
    fun theTopBarShowsTheNavigationIconItIsGivenLast() {
        val first: @Composable RowScope.() -> Unit = { Text("First") }
        var icon by mutableStateOf(first)
        val body: @Composable () -> Unit = {}
        ImageComposeScene(400, 200) {
            // Cast without Kotlin's arity check, which takes a composable lambda for a Function2.
            AppBarKt.TopAppBarWithActions("Title", {}, Modifier, uncheckedCast<Function3<Any?, Any?, Any?, Any?>>(icon), BackArrowStyle.Full, 0, null,
                (body as Any) as Function2<Any?, Any?, Any?>, ComposerImpl.wrap(currentComposer), 0, 0x64)
        }.use { scene ->
            scene.awaitShown("First")
            // Set from the test thread; awaitShown renders until the new icon shows.
            icon = { Text("Second") }
            scene.awaitShown("Second")
        }
    }

    @Test
    fun archivingAConfigMovesItToTheArchivedListAndRestoringBringsItBack() {
        val p = AppBootstrapper().factories.providers
        val components = AppComponents(
            p.dataStore(), p.telemetry(), p.audio(), p.discovery(), p.connections(), p.preferences(),
            p.notifications(), p.bootstrapper(), ShutdownGuard(false) {},
        )
        val navigator = AppNavigator()
        navigator.navigate(AudioConfigsRoute)
        // Reads the statuses from the provider, apart from what the screen shows.
        fun inputStatuses() = ((p.configs().item {} as AudioDirectionItem).inputConfigs as AudioConfigsLoaded).entries.map { it.status }
        ImageComposeScene(1000, 900) { RootUi.Content(components, navigator) }.use { scene ->
            scene.awaitShown("Stand-in Input")
            assertTrue(scene.shown().containsAll(listOf("Audio configs", "Input device", "Output device", "Stand-in Output")), "shown: ${scene.shown()}")
            assertEquals(listOf<AudioDeviceStatus>(DevicePresent), inputStatuses())
            scene.click("More options")
            scene.click("Archive")
            scene.awaitShown("Archived")
            assertEquals(listOf<AudioDeviceStatus>(DeviceArchived), inputStatuses())
            scene.click("More options")
            scene.click("Restore")
            scene.awaitShown("Input device")
            assertEquals(listOf<AudioDeviceStatus>(DevicePresent), inputStatuses())
            scene.click("Back")
            // Back from the configs page reaches the devices screen, though the test never opened
            // it.
            assertEquals(DevicesScreen.INSTANCE, navigator.stack.top)
        }
    }

    @Test
    fun editingAConfigOpensItsRouteEditorWhereAClickSelectsTheRoute() {
        val p = AppBootstrapper().factories.providers
        val components = AppComponents(
            p.dataStore(), p.telemetry(), p.audio(), p.discovery(), p.connections(), p.preferences(),
            p.notifications(), p.bootstrapper(), ShutdownGuard(false) {},
        )
        val navigator = AppNavigator()
        navigator.navigate(AudioConfigsRoute)
        ImageComposeScene(1000, 900) { RootUi.Content(components, navigator) }.use { scene ->
            scene.click("Edit")
            scene.awaitShown("Route of Stand-in Input")
            // The id comes from the route on top, so the test needs no fixed id.
            val config = (navigator.stack.top as ConfigRouteScreen).configId
            scene.click("Default input (Stand-in Input)")
            // Choosing the default stores InputTarget, not the device it names.
            assertEquals(InputTarget, p.configs().routes.value[config])
            scene.click("Stand-in Input", last = true)
            assertEquals("Stand-in Input", (p.configs().routes.value[config] as DeviceTarget).name)
            scene.click("Back")
            assertEquals(AudioConfigsRoute, navigator.stack.top)
        }
    }
}
