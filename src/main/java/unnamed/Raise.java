package unnamed;

/** A scope that a value can be raised in (arrow's Raise): raise never returns. */
public interface Raise {
    /**
     * Returns Void so that a call can stand where a value is expected.
     */
    Void raise(Object raised);
}
