/*
 * Holds the live state of one animation: its current value, a velocity vector, two frame
 * timestamps and a running flag. The value sits in a Compose mutable state with structural
 * equality, so writing a value equal to the current one is not recorded as a change. The velocity,
 * timestamps and flag are plain public fields that callers update directly.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationState implements State {

    public final MutableState valueHolder;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;
    public final TwoWayConverter typeConverter;

    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueHolder = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        AnimationVector copy;

        // A supplied velocity is copied, so later changes to the caller's vector do not reach this
        // state. Without one, the initial value is converted to a vector and reset, giving a zero
        // velocity with the same dimensions as the value.
        if (initialVelocityVector != null) {
            copy = AnimationVectorsKt.copy(initialVelocityVector);
        } else {
            Object initial = typeConverter.getConvertToVector().invoke(initialValue);
            copy = (AnimationVector) initial;
            copy.reset$animation_core();
        }

        this.velocityVector = copy;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Defaults used here: both timestamps start at Long.MIN_VALUE and the animation starts as not
     * running.
     */
    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocityVector, int flags) {
        // flag 4 means no initial velocity was given
        this(typeConverter, initialValue, (flags & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public Object getValue() {
        return valueHolder.getValue();
    }

    @Override
    public String toString() {
        // The velocity is converted back to the value's own type, so it prints in the same form as
        // the value.
        return "AnimationState(value=" + valueHolder.getValue() + ", velocity=" + typeConverter.getConvertFromVector().invoke(velocityVector) + ", isRunning=" + isRunning + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ')';
    }
}
