package unnamed;

public abstract class ValueCopyUtils {
    public static ValueState of(float value, int position) {
        // Bit 2 of position forces value to 0.
        if ((position & 2) != 0) {
            value = 0.0f;
        }
        // Both timestamps start at Long.MIN_VALUE.
        return new ValueState(Constants.EMPTY, Float.valueOf(0.0f), new FloatWrapper(value), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static ValueState copyWithValue(ValueState valueState, float value) {
        // The new value is stored as the target, while the payload keeps the old value. The tag,
        // times and flag carry over unchanged.
        float oldValue = ((FloatWrapper) valueState.payload).value;
        long start = valueState.start;
        long end = valueState.end;
        boolean runtimeDefault = valueState.flag;
        FloatWrapper wrapper = new FloatWrapper(oldValue);
        return new ValueState(valueState.tag, Float.valueOf(value), wrapper, start, end, runtimeDefault);
    }
}
