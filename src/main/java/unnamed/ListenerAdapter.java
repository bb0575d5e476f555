/*
 * Lets a PairListener be called as a two-argument function: invoke passes both arguments to
 * onEvent and returns Unit. Both the function delegate and the target are that same listener.
 */
package unnamed;

import kotlin.Unit;

public final class ListenerAdapter extends FunctionAdapterBase implements EventCallback {

    public final PairListener source;

    public ListenerAdapter(PairListener listener) {
        this.source = listener;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.source;
    }

    @Override
    public final CallableTarget getTarget() {
        return this.source;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        this.source.onEvent(first, second);
        return Unit.INSTANCE;
    }
}
