package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The launched block that tells the node its wheel scroll stopped with the given velocity. */
public final class WheelStoppedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NestedScrollNode node;
    public final long velocity;
    public int label;

    public WheelStoppedAction(NestedScrollNode node, long velocity, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.velocity = velocity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run; it becomes 1 before the call, so a resumption after suspending
        // takes the else branch.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (node.onWheelScrollStopped(velocity, this) == suspended) {
                return suspended;
            }
        } else {
            // Resumed after onWheelScrollStopped suspended: rethrows its failure, otherwise
            // finishes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy for each launch, since label holds the state of one run.
        return new WheelStoppedAction(node, velocity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WheelStoppedAction) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
