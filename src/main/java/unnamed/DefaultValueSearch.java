package unnamed;

/** The mark the default-value search starts from; its callers read it and go on without it. */
public final class DefaultValueSearch {
    public static final int marker = 0;
}
