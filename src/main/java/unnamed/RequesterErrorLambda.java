/*
 * A two-argument suspend lambda that maps a RequesterException to an ErrorReply holding null.
 */
package unnamed;

import com.cyneren.audioconnect.peer.RequesterException;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RequesterErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public RequesterErrorLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure. Since invoke passes Unit, it returns normally
        // here.
        ResultKt.throwOnFailure(result);
        return new ErrorReply(null);
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
        return new RequesterErrorLambda(continuation);
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        // Each call builds a fresh instance and runs its body at once, with Unit as the resume
        // value.
        return ((RequesterErrorLambda) create((RequesterException) error, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
