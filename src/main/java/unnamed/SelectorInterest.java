package unnamed;

import java.nio.channels.SelectionKey;

/** What a selectable channel waits for, in the order of {@link Suspensions#UPDATERS}. */
public enum SelectorInterest {
    READ(SelectionKey.OP_READ),
    WRITE(SelectionKey.OP_WRITE),
    ACCEPT(SelectionKey.OP_ACCEPT),
    CONNECT(SelectionKey.OP_CONNECT);

    /**
     * values() copies its array on every call; this one is shared, so it must not be changed.
     */
    public static final SelectorInterest[] ALL = values();

    public final int flag;

    SelectorInterest(int flag) {
        this.flag = flag;
    }
}
