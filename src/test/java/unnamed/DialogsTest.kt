package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.use
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class DialogsTest {
    private fun render(spec: SubCircuitSpec, content: ComposableLambda) =
        ImageComposeScene(400, 300) {
            CompositionLocalProvider(SubCircuitDefaults.localSubCircuit provides spec) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }.use { it.render() }

    @Test
    fun theDialogPreviewShowsTheFirstSampleAlertThroughTheSubCircuit() {
        var shown: AlertState? = null
        // Records the state handed to the output instead of drawing it.
        val recording = object : helper {
            @Composable
            override fun render(state: Any?, modifier: Modifier) { shown = state as AlertState }
        }
        // Keeps the sample spec's inputs and swaps its output for the recorder.
        render(SubCircuitSpec(SampleCircuits.spec.inputs, listOf(OutputProvider { recording })), DialogPreviews.DIALOG_PREVIEW)
        assertEquals("Hosting started", shown!!.title)
        assertEquals("Other devices can connect to this device", shown!!.text)
        // The preview's alert may not be dismissed.
        assertEquals("Not dismissable", assertThrows(IllegalStateException::class.java) { shown!!.onDismiss() }.message)
    }
}
