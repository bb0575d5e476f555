/*
 * Runs a native browser's event loop in a coroutine: invokeSuspend calls processNextEvents with a
 * two-second timeout until the scope stops being active, and create and invoke each make a fresh
 * instance carrying the scope.
 */
package unnamed;

import kotlin.time.DurationKt;
import com.cyneren.audioconnect.native_.generated.windows.NativeWindowsBrowser;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.time.DurationUnit;

public final class EventPumpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NativeWindowsBrowser browser;

    public EventPumpCoroutine(NativeWindowsBrowser nativeWindowsBrowser, Continuation continuation) {
        super(2, continuation);
        this.browser = nativeWindowsBrowser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // A failed resume result is rethrown here, before any event is processed.
        ResultKt.throwOnFailure(result);
        // isActive is checked only between calls, so cancellation takes effect after the current
        // processNextEvents returns; the body never suspends and holds its thread throughout.
        while (CoroutineScopeKt.isActive(scope)) {
            NativeWindowsBrowser browser = this.browser;
            // Two seconds converted to whole milliseconds gives 2000.
            long timeoutMs = TimeValue.toWholeMillis(DurationKt.toDuration(2, DurationUnit.SECONDS));
            browser.processNextEvents(timeoutMs);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        EventPumpCoroutine pump = new EventPumpCoroutine(browser, continuation);
        pump.scope = scope;
        return pump;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation cont = (Continuation) continuation;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        EventPumpCoroutine pump = new EventPumpCoroutine(browser, cont);
        pump.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so this returns Unit only after the loop ends.
        pump.invokeSuspend(unit);
        return unit;
    }
}
