package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The archive icon, built on first use. */
public final class ArchiveIconCache {
    /**
     * Null until something assigns it, so readers must handle null.
     */
    public static ImageVector icon;
}
