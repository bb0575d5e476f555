package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Holds the animatable float that FloatValueUpdater moves. */
class AnimatedValueOwner(val animator: Animatable<Float, AnimationVector1D>)
