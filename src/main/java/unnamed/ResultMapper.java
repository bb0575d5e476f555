/*
 * A three-argument suspend lambda that combines a WaitState with a WaitPhase into a result. A
 * timed wait yields a TimedResult of its value, with a status chosen from the phase. An untimed
 * wait yields an UntimedResult and ignores the phase. invoke stores both inputs on a fresh
 * instance and runs its body at once.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResultMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke just before invokeSuspend reads them.
     */
    public WaitState state;
    public WaitPhase phase;

    public ResultMapper(Continuation continuation) {
        super(3, continuation);
    }

    public final Object invokeSuspend(Object result) {
        WaitState state = this.state;
        WaitPhase phase = this.phase;
        ResultKt.throwOnFailure(result);
        if (state instanceof TimedWait) {
            int value = ((TimedWait) state).value;
            WaitStatus status;
            // Phase ordinals 0 to 3 map in order to Waiting, Received, NeverReceived and
            // ReceivedThenTimedOut; for example, ordinal 2 yields NeverReceived.
            switch (phase.ordinal()) {
                case 0:
                    status = WaitStatus.Waiting;
                    break;
                case 1:
                    status = WaitStatus.Received;
                    break;
                case 2:
                    status = WaitStatus.NeverReceived;
                    break;
                case 3:
                    status = WaitStatus.ReceivedThenTimedOut;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new TimedResult(value, status, null);
        }
        if (state instanceof UntimedWait) {
            return new UntimedResult(((UntimedWait) state).value);
        }
        // Any other WaitState subtype throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    public final Object invoke(Object state, Object phase, Object continuation) {
        WaitState waitState = (WaitState) state;
        WaitPhase waitPhase = (WaitPhase) phase;
        ResultMapper mapper = new ResultMapper((Continuation) continuation);
        mapper.state = waitState;
        mapper.phase = waitPhase;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }
}
