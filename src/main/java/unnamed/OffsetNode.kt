package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/** A node whose offset is an animatable target. */
class OffsetNode(val offsetTarget: Animatable<Offset, AnimationVector2D>)

/** Moves the target at once to the offset packed as x (high 32 bits) and y (low 32 bits) float bits. */
suspend fun applyOffset(target: Animatable<Offset, AnimationVector2D>, packed: Long) {
    /**
     * Example: packed 0x3F800000_40000000 gives x = 1.0f and y = 2.0f. The low half comes from the
     * truncating toInt().
     */
    target.snapTo(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
}
