package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** Holds the animatable float that FloatValueUpdater moves. */
class AnimatedValueOwner(val animator: Animatable<Float, AnimationVector1D>)

/** The spec an animator moves to its target with. */
typealias AnimatorCallback = AnimationSpec<Float>
