/*
 * A two-argument function reference bound to a NestedScrollNode that handles a wheel-scroll-stop
 * event with its velocity. It reads the velocity and launches WheelStoppedAction in the node's
 * coroutine scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NestedScrollWheelStopped extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object delta, Object continuation) {
        long velocity = ((WheelDelta) delta).value;
        NestedScrollNode nestedScrollNode = (NestedScrollNode) this.receiver;
        // The scope provider yields null when no dispatcher is attached; in that case nothing is
        // launched and an IllegalStateException is thrown.
        CoroutineScope coroutineScope = (CoroutineScope) nestedScrollNode.coroutineScopeHolder.scopeProvider.invoke();
        if (coroutineScope != null) {
            Coroutines.launch(coroutineScope, null, 0, new WheelStoppedAction(nestedScrollNode, velocity, null), 3);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
    }

    public NestedScrollWheelStopped(NestedScrollNode nestedScrollNode) {
        // Arity 2, with the node as the bound receiver.
        super(2, nestedScrollNode, NestedScrollNode.class, "onWheelScrollStopped", "onWheelScrollStopped-TH1AsA0(J)V", 4);
    }
}
