/*
 * Pairs a payload with a long timestamp and exposes both through the TimestampedItem accessors,
 * returning the payload typed as PayloadBase.
 */
package unnamed;

public final class TimedPayload extends TimestampedItem {
    public final long timestamp;
    public final PayloadContent payload;

    public TimedPayload(final long timestamp, final PayloadContent payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public PayloadBase getPayload() {
        return this.payload;
    }
}
