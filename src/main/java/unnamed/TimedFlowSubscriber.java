/*
 * Wraps a FlowSource so that collecting it runs the flow together with a block bound to the
 * collector. Timeout and event notifications each start a coroutine in the subscriber's scope. The
 * constructor passes action, enabled, options and scope to BaseSubscriber and keeps the flow, the
 * start and stop callbacks and two flags itself. Notifications do work only while active, and only
 * when the matching callback differs from its default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimedFlowSubscriber extends BaseSubscriber {
   public FlowSource flow;
   public TaskScope scope;
   public boolean started;
   public Function3 startCondition;
   public Function3 stopCondition;
   public boolean replayEnabled;

   public TimedFlowSubscriber(FlowSource flow, Function1 action, TaskScope scope, boolean enabled, Options options, boolean started, Function3 startCondition, Function3 stopCondition, boolean replayEnabled) {
      super(action, enabled, options, scope);
      this.flow = flow;
      this.scope = scope;
      this.started = started;
      this.startCondition = startCondition;
      this.stopCondition = stopCondition;
      this.replayEnabled = replayEnabled;
   }

   @Override
   public final Object collect(Collector collector, Continuation continuation) {
      FlowSource flow = this.flow;
      CollectBlock block = new CollectBlock(collector, this, null);
      Object result;
      // ScopeRunner.run either returns COROUTINE_SUSPENDED, which is passed straight up so the
      // caller is resumed later through continuation, or any other value, which is replaced by
      // Unit. So collect yields only one of those two values.
      if ((result = ScopeRunner.run(new FlowBlock(flow, block, null), continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
         result = Unit.INSTANCE;
      }
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final void onTimeout(long timeout) {
      // Only launched while active and when a non-default start callback is set.
      if (this.active && !Intrinsics.areEqual(this.startCondition, DefaultCallbacks.noOpStart)) {
         Coroutines.launch(this.getScope(), null, 4, new TimeoutBlock(this, timeout, null), 1);
      }
   }

   @Override
   public final void onEvent(Event event) {
      // Mirrors onTimeout, but checks the stop callback against noOpStop and launches an
      // EventBlock that carries the event. The launch is not awaited.
      if (this.active && !Intrinsics.areEqual(this.stopCondition, DefaultCallbacks.noOpStop)) {
         Coroutines.launch(this.getScope(), null, 4, new EventBlock(this, event, null), 1);
      }
   }

   @Override
   public final boolean isStarted() {
      return this.started;
   }
}
