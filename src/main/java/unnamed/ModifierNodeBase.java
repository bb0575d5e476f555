package unnamed;

/** Base of the program's modifier nodes (a Compose Modifier.Node). */
public abstract class ModifierNodeBase extends ModifierNode {
}
