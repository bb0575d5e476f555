/*
 * Placeable with a fixed measured size, no alignment lines and a placement that does nothing.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;

public final class PackedIntSize extends PlaceableBase {
    public PackedIntSize(int width, int height) {
        // Width fills the high 32 bits and height the low 32; the mask keeps a negative height out
        // of the width bits, so 3 by 4 packs to 0x0000000300000004.
        this.setMeasuredSize(((long)width) << 0x20 | (((long)height)) & 0xFFFFFFFFL);
    }

    @Override
    public final int alignmentValue(AlignmentLine key) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
    }
}
