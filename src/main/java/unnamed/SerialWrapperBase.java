package unnamed;

/** Base of the wrappers that hand a SerialTarget on. */
public abstract class SerialWrapperBase {
}
