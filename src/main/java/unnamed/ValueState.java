package unnamed;

/** An animation's state: its converter (tag), value, velocity (payload), frame times and running flag. */
public final class ValueState {
    public final Object tag;
    public final Object value;
    public final Object payload;
    public final long start;
    public final long end;
    public final boolean flag;

    public ValueState(Object tag, Object value, Object payload, long start, long end, boolean flag) {
        this.tag = tag;
        this.value = value;
        this.payload = payload;
        this.start = start;
        this.end = end;
        this.flag = flag;
    }
}
