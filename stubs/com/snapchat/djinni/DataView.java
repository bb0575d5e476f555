package com.snapchat.djinni;

import java.nio.ByteBuffer;

/**
 * Stand-in for djinni's DataView (com.snapchat.djinni, not served by a registry): a direct buffer
 * that Java writes into and native code reads from.
 */
public final class DataView extends DataRef {
    private DataView(int size) {
        super(size);
    }

    /** A view of a buffer that native code hands back. */
    public DataView(ByteBuffer buffer) {
        super(buffer);
    }

    public static DataView of(int size) {
        return new DataView(size);
    }
}
