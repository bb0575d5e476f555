package unnamed;

public final class Present extends Option {
    /**
     * Held as given with no check, so it may be null.
     */
    public final Object value;

    public Present(Object value) {
        this.value = value;
    }
}
