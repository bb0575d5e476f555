package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The restore icon, built on first use. */
public final class UnarchiveIconCache {
    /**
     * Null until the icon is first built and stored here.
     */
    public static ImageVector icon;
}
