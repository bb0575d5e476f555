/*
 * Holds a Compose Rect whose four edges are all NaN.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class UnsetBoundsHolder {
    public static final Rect UNSPECIFIED = new Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
