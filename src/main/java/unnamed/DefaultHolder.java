/*
 * Abstract holder that is also a Provider and exposes one shared DefaultValue constant.
 */
package unnamed;

public abstract class DefaultHolder extends AbstractHolder implements Provider {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
