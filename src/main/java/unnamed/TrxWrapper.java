/*
 * Wraps a TRX, forwards each accepted entry to it, and makes copies backed by a newly constructed
 * TRX.
 */
package unnamed;

public final class TrxWrapper implements FreshCopyable, TrxHolder {
    public final TRX trx;

    public TrxWrapper(TRX trx) {
        this.trx = trx;
    }

    @Override
    public final TRX getTrx() {
        return this.trx;
    }

    @Override
    public final void accept(TrxEntry entry) {
        this.trx.accept(entry);
    }

    @Override
    public final FreshCopyable freshCopy() {
        return new TrxWrapper(new TRX());
    }
}
