package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;

/** Compose's Placeable: a measured size (width high, height low 32 bits) that can be placed. */
public abstract class PlaceableBase {
    /**
     * For example, 100 wide by 50 high is (100L shl 32) or 50.
     */
    public long measuredSize;

    protected final void setMeasuredSize(long size) {
        this.measuredSize = size;
    }

    public abstract int alignmentValue(AlignmentLine key);

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
