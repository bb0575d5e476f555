package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ValueMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object config;

    public ValueMapper(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The config is read before the result check so the mapping works on the AppConfig given to
        // create.
        final AppConfig appConfig = (AppConfig)this.config;
        ResultKt.throwOnFailure(result);
        return appConfig.value;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final ValueMapper valueMapper = new ValueMapper(continuation);
        valueMapper.config = value;
        return valueMapper;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        // Each call builds a fresh instance via create, so concurrent invocations do not share the
        // config field.
        return ((ValueMapper)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
