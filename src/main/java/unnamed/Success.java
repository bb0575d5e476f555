package unnamed;

/** A step's value. */
public non-sealed class Success implements ConvertResult {
    // Held as given; null is allowed and nothing checks it.
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
