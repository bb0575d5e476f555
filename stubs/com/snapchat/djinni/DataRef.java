package com.snapchat.djinni;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for djinni's DataRef (com.snapchat.djinni, not served by a registry): a direct buffer
 * that native code writes into and Java reads from.
 */
public class DataRef {
    private final ByteBuffer buffer;

    protected DataRef(int size) {
        this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    protected DataRef(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static DataRef of(int size) {
        return new DataRef(size);
    }

    public ByteBuffer getByteBuffer() {
        return buffer;
    }

    /** The first {@code length} bytes, copied out of the buffer. */
    public byte[] getCopy(int length) {
        byte[] copy = new byte[Math.min(length, buffer.capacity())];
        buffer.duplicate().clear().get(copy);
        return copy;
    }
}
