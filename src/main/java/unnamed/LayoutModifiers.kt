package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding in dp. The five-value form takes Kotlin's default mask: bits 1, 2, 4 and 8 leave out
 * start, top, end and bottom.
 */
object PaddingModifiers {
    /**
     * The same padding goes on all four sides. For example, all = 8f gives 8 dp each.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Padding of [values] around the content. */
    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** Padding values with every side left to its default by the [mask]: 0 dp all round. */
    @JvmStatic
    fun defaultValues(mask: Int): PaddingValues = PaddingValues(0.dp)

    /**
     * A set mask bit gives that side 0 dp instead of its argument. For example, mask 5 (bits 1 and
     * 4) with start 4, top 8, end 4, bottom 2 gives 0, 8, 0, 2.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/**
 * Sizes in dp. [widthRange] takes Kotlin's default mask: bits 1 and 2 leave out the minimum and
 * the maximum.
 */
object SizeModifiers {
    /** All the width and height the parent allows. */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * This fills the parent's width only; the height stays the content's.
     */
    @JvmField
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    /**
     * One value sets both width and height, so 24f gives a 24 dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * This sets a height of height dp and leaves the width to the content.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Size bounds in dp; a set bit of mask leaves that bound open (bit 0 min width, 1 min height, 2 max width, 3 max height). */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp, if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp,
        )

    /** A width of [width] dp, the height left to the content. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * Dp.Unspecified leaves that bound open. For example, mask 2 with min 100 gives at least 100
     * dp and no maximum.
     */
    @JvmStatic
    fun widthRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
}
