package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ActiveFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ActiveFilterLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The event is read before the result check, because create stores it in the value field.
        RawEvent cartoonItem = (RawEvent) this.value;
        ResultKt.throwOnFailure(result);
        // An event passes only when it is both active and visible.
        return Boolean.valueOf(cartoonItem.active && cartoonItem.visible);
    }

    /**
     * A fresh lambda is created for each event, so concurrent calls never share the value field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveFilterLambda activeFilterLambda = new ActiveFilterLambda(continuation);
        activeFilterLambda.value = obj;
        return activeFilterLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveFilterLambda) create((RawEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
