package unnamed;

import com.cyneren.audioconnect.desktop.app.MainKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The body of main: builds the launch flags from the arguments and the bootstrapper, then runs
 * the app, resuming here when the app's run ends.
 */
public final class MainContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String[] args;
    /**
     * This is 0 before runApp and 1 after it suspends; any other value throws in step.
     */
    public int label;
    /**
     * This is set before runApp runs, so a failure inside runApp still reaches
     * shutdownBootstrapper.
     */
    public AppBootstrapper bootstrapper;

    public MainContinuation(String[] args, Continuation completion) {
        super(2, completion);
        this.args = args;
    }

    /**
     * An exception that ends main cancels the services' scope, as closing the window does, so
     * that the program ends with it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return step(result);
        } catch (Throwable e) {
            // It is still null when the failure came first, such as a failed result in case 0, so
            // there is nothing to shut down.
            if (this.bootstrapper != null) MainKt.shutdownBootstrapper(this.bootstrapper);
            throw e;
        }
    }

    private Object step(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call because runApp may suspend, and the resume then
                // enters case 1.
                this.label = 1;
                this.bootstrapper = new AppBootstrapper();
                Object run = MainKt.runApp(new LaunchFlags(this.args), this.bootstrapper, this);
                // Suspended: runApp's outcome comes back later through invokeSuspend.
                if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return run;
                }
                // runApp finished without suspending.
                return Unit.INSTANCE;
            case 1:
                // A failed runApp arrives as a failure result and is rethrown into the catch in
                // invokeSuspend.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is not read. The new instance reuses args and starts at label 0 with no
        // bootstrapper.
        return new MainContinuation(this.args, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body starts with Unit as its first result.
        return ((MainContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
