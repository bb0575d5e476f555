/*
 * Suspend lambda that applies an optional label. create unwraps the LabelValue into name on a
 * fresh instance that keeps the same scope, state and handler. invokeSuspend then calls
 * LabelHandler.update with a function that replaces the state with state.withLabel(name). A null
 * value or null label changes nothing. invoke builds that instance and runs its body at once with
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class ResolveLabelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope store;
    public final MutableState channel;
    public final LabelHandler handler;
    public String name;

    public ResolveLabelContinuation(CoroutineScope sessionScope, MutableState channelKey, LabelHandler labelHandler, Continuation continuation) {
        super(2, continuation);
        this.store = sessionScope;
        this.channel = channelKey;
        this.handler = labelHandler;
    }

    /**
     * Returns whatever withLabel produces for the given label.
     */
    public static final LabelState applyLabel(String label, LabelState state) {
        return state.withLabel(label);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String label = this.name;
        // A failed result is rethrown before any update happens.
        ResultKt.throwOnFailure(result);
        if (!(label == null)) {
            CoroutineScope sessionScope = this.store;
            LabelHandler.update(sessionScope, this.channel, this.handler, (Function1<LabelState, LabelState>) state -> applyLabel(label, state));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResolveLabelContinuation resolveLabelContinuation = new ResolveLabelContinuation(this.store, this.channel, this.handler, continuation);
        LabelValue labelValue = (LabelValue) value;
        String label = null;
        if (labelValue != null) {
            label = labelValue.value;
        }
        resolveLabelContinuation.name = label;
        return resolveLabelContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String label = null;
        LabelValue labelValue = (LabelValue) value;
        if (labelValue != null) {
            label = labelValue.value;
        }
        Continuation continuation = (Continuation) completion;
        LabelValue boxedLabel = null;
        // A new LabelValue is built from the unwrapped string, and null stays null.
        if (label != null) {
            boxedLabel = new LabelValue(label);
        }
        Unit unit = Unit.INSTANCE;
        ((ResolveLabelContinuation) create(boxedLabel, continuation)).invokeSuspend(unit);
        return unit;
    }
}
