/*
 * Builds a new KdfImpl on each invoke from parameters obtained by calling the held provider at
 * that moment.
 */
package unnamed;

public final class KdfFactory implements ObjectFactory {
    public final KeyProvider provider;

    public KdfFactory(KeyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return new KdfImpl((KdfParams) this.provider.invoke());
    }
}
