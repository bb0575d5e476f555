/*
 * Singleton factory that builds a fresh KdNewImpl on every invoke call.
 */
package unnamed;

public final class KdNewFactory implements ObjectFactory {
    public static final KdNewFactory INSTANCE = new KdNewFactory();

    @Override
    public final Object invoke() {
        return new KdNewImpl();
    }
}
