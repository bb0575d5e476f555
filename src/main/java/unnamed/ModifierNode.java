package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under the called name. */
public abstract class ModifierNode extends Modifier.Node {
}
