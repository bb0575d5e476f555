/*
 * A mutable property reference to IncompleteLocalTime's nullable Integer second, shared through
 * INSTANCE. get and set cast the receiver and forward to its getter and setter, so a receiver of
 * another type throws ClassCastException.
 */
package unnamed;

import kotlinx.datetime.format.IncompleteLocalTime;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class SecondPropertyReference extends MutablePropertyReference1Impl {
    public static final SecondPropertyReference INSTANCE = new SecondPropertyReference();

    public SecondPropertyReference() {
        super(IncompleteLocalTime.class, "second", "getSecond()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((IncompleteLocalTime) receiver).getSecond();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((IncompleteLocalTime) receiver).setSecond((Integer) value);
    }
}
