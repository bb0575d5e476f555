package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments of children inside their parent layout.
 */
public final class Alignments {
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment CenterEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
}
