package unnamed;

/**
 * Holds one boolean, fixed at construction.
 */
public final class FlagHolder {

    public final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }

}
