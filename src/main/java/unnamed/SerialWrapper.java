/*
 * Wraps one SerialTarget, held final in delegate, as a SerialWrapperBase.
 */
package unnamed;

public final class SerialWrapper extends SerialWrapperBase {
    public final SerialTarget delegate;

    public SerialWrapper(SerialTarget delegate) {
        this.delegate = delegate;
    }
}
