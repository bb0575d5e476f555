package unnamed;

/** The notice banner's style; its values are in NoticeStyleValues. */
public final class NoticeStyle {
    /**
     * An alias of NoticeStyleValues.INSTANCE, not a separate set of values.
     */
    public static final NoticeStyleValues COMPANION = NoticeStyleValues.INSTANCE;
}
