package unnamed;

/** An animation's state: its converter, value, velocity, frame times and running flag. */
public final class ValueState {
    /**
     * All fields are final, so a changed value, velocity or time means building a new ValueState.
     */
    public final Object typeConverter;
    public final Object value;
    public final Object velocityVector;
    public final long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public final boolean isRunning;

    public ValueState(Object typeConverter, Object value, Object velocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
