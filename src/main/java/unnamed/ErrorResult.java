package unnamed;

/** A step's error. */
public non-sealed class ErrorResult implements ConvertResult {
    // Any value can be the error, null included; its type is never checked.
    public final Object error;

    public ErrorResult(Object error) {
        this.error = error;
    }
}
