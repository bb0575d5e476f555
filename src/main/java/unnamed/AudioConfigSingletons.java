package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The configs screen's fixed icons, tooltips and menu texts, each built once. */
public final class AudioConfigSingletons {
    /**
     * Built once when the class loads; each lambda composes the same fixed text or icon on every
     * call.
     */
    public static final ComposableLambda topBarTooltip = text(21, "Reload the configs");
    public static final ComposableLambda addIcon = icon(22, CheckIconVector.getVector());
    public static final ComposableLambda highlightTooltip = text(23, "Default config");
    public static final ComposableLambda highlightIcon = icon(24, StatusIconVector.getVector());
    public static final ComposableLambda firstItemText = text(25, "Details");
    public static final ComposableLambda firstItemTrailing = icon(26, SmallIconVector.getVector());
    public static final ComposableLambda secondItemText = text(27, "Duplicate");
    public static final ComposableLambda secondItemIcon = icon(28, InfoIconVector.getVector());
    public static final ComposableLambda lastItemText = text(29, "Make default");
    public static final ComposableLambda lastItemIcon = icon(30, StatusIconVector.getVector());

    private static ComposableLambda icon(int key, androidx.compose.ui.graphics.vector.ImageVector vector) {
        return new ComposableLambda(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            IconComposables.icon(0, 14, 0L, vector, composer, null, null);
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambda text(int key, String text) {
        return new ComposableLambda(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
