package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A column's measure policy from an alignment and an arrangement; a column places its children
 * by the horizontal part of the alignment.
 */
public final class ColumnMeasurePolicies {
    public static MeasurePolicy columnMeasure(Alignment alignment, Arrangement.Vertical arrangement, Composer composer, int changed) {
        // Only a BiasAlignment's horizontal bias is kept. Any other alignment places children at
        // Start, and the vertical part is never used.
        Alignment.Horizontal horizontal = alignment instanceof BiasAlignment bias
                ? new BiasAlignment.Horizontal(bias.getHorizontalBias()) : Alignment.Companion.getStart();
        return ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, changed);
    }
}
