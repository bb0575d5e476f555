/*
 * Suspend lambda that shows or hides the window behind a FrameWindowScope by calling setVisible
 * with the flag captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.ui.window.FrameWindowScope;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean visible;
   public final FrameWindowScope window;

   public VisibilityUpdater(boolean visible, FrameWindowScope window, Continuation continuation) {
      super(2, continuation);
      this.visible = visible;
      this.window = window;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      window.getWindow().setVisible(visible);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured flag and window into a new instance tied to completion. The value
      // argument is ignored.
      return new VisibilityUpdater(visible, window, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Continuation continuation = (Continuation) completion;
      // invoke also ignores value. It runs the body of a fresh instance right away without
      // suspending and returns Unit, whatever that body returns.
      VisibilityUpdater updater = new VisibilityUpdater(visible, window, continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }
}
