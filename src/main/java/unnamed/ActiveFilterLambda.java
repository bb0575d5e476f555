/*
 * Suspend predicate over a RawEvent that passes only events that are both active and visible. Each
 * invoke builds a fresh lambda instance that holds the event and runs it at once.
 */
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
        // The event comes from value, which create filled in. No suspension point follows, so the
        // Boolean is returned directly once throwOnFailure has accepted the incoming result.
        RawEvent event = (RawEvent) this.value;
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(event.active && event.visible);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActiveFilterLambda activeFilterLambda = new ActiveFilterLambda(continuation);
        activeFilterLambda.value = value;
        return activeFilterLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object event, Object continuation) {
        // Every call creates its own instance through create, so separate invocations do not share
        // the value field.
        return ((ActiveFilterLambda) create((RawEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
