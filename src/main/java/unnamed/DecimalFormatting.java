package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** Compose's one-decimal float formatting used by the geometry toString methods. */
public final class DecimalFormatting {
    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
