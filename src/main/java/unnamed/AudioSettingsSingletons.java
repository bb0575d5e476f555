package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The audio settings screen's fixed icons and titles, each built once. The icons are the
 * program's placeholder shapes.
 */
public final class AudioSettingsSingletons {
    /**
     * Each of these is built once, when the class loads. The keys run 1 to 8, one per lambda.
     */
    public static final ComposableLambda audioConfigsIcon = icon(1, StatusIconVector.getVector());
    public static final ComposableLambda micIcon = icon(2, InfoIconVector.getVector());
    public static final ComposableLambda nativeOutputIcon = icon(3, CheckIconVector.getVector());
    public static final ComposableLambda outputModeIcon = icon(4, CheckIconVector.getVector());
    public static final ComposableLambda silenceIcon = icon(5, WarningIconVector.getVector());
    public static final ComposableLambda implementationIcon = icon(6, SmallIconVector.getVector());
    public static final ComposableLambda silenceTitle = title(7, "Keep playing through silence");
    public static final ComposableLambda implementationTitle = title(8, "Audio implementation");

    private static ComposableLambda icon(int key, androidx.compose.ui.graphics.vector.ImageVector vector) {
        // The changed flags are ignored, so the icon is drawn on every call.
        return new ComposableLambda(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            IconComposables.icon(0, 14, 0L, vector, composer, null, null);
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambda title(int key, String text) {
        return new ComposableLambda(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Only the text and the composer are passed. The other arguments are left at zero,
            // null or false.
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
