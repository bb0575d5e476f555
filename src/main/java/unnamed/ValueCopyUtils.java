package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public abstract class ValueCopyUtils {
    public static ValueState of(float value, int mask) {
        // Bit 2 of mask forces value to 0.
        if ((mask & 2) != 0) {
            value = 0.0f;
        }
        // Both timestamps start at Long.MIN_VALUE.
        return new ValueState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(0.0f), new AnimationVector1D(value), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static ValueState copyWithValue(ValueState valueState, float value) {
        // The new value is stored as the target, while the velocity vector keeps the old value.
        // The converter, times and running flag carry over unchanged.
        float oldValue = ((AnimationVector1D) valueState.velocityVector).getValue();
        return new ValueState(valueState.typeConverter, Float.valueOf(value), new AnimationVector1D(oldValue), valueState.lastFrameTimeNanos, valueState.finishedTimeNanos, valueState.isRunning);
    }
}
