package unnamed

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** What CircuitPanelKt.RenderSubCircuit shows: a node that its sub-circuit resolves to an input adapter and an output helper. */
interface CircuitNode

/** Resolves a node to the adapter that makes its state, or null when the node is not its own. */
fun interface InputProvider {
    /**
     * A null result means the next provider in the list is tried.
     */
    fun resolve(node: CircuitNode): adapter?
}

/** Resolves a node to the helper that draws its state, or null when the node is not its own. */
fun interface OutputProvider {
    /**
     * A null result means the next provider in the list is tried.
     */
    fun resolve(node: CircuitNode): helper?
}

/** Makes a node's state; what the state hands out goes to [additionalOutputs]. */
interface adapter {
    @Composable
    fun bind(additionalOutputs: (Any?) -> Unit): Any?
}

/** Draws a node's state. */
interface helper {
    @Composable
    fun render(state: Any?, modifier: Modifier)
}

/** The providers a node is resolved against: the first of each list that resolves it wins. */
class SubCircuitSpec(@JvmField val inputs: List<InputProvider>, @JvmField val outputs: List<OutputProvider>)

object SubCircuitDefaults {
    /** The sub-circuit a RenderSubCircuit call without its own resolves against. */
    @JvmField
    val localSubCircuit: ProvidableCompositionLocal<SubCircuitSpec?> = staticCompositionLocalOf { null }
}

object CircuitDefaults {
    /** Shown for a node that the sub-circuit gives no output helper or no input adapter. */
    @JvmField
    val fallbackContent: @Composable (CircuitNode, Boolean, Boolean) -> Unit = { node, noOutput, noInput ->
        Text(
            "Not available: $node" + (if (noOutput) " (no UI)" else "") + (if (noInput) " (no state)" else ""),
            Modifier.background(Color.Red), color = Color.Yellow,
        )
    }
}
