/*
 * Suspend lambda that takes four values plus a continuation and returns them packed into one
 * Tuple, in argument order.
 */
package unnamed;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TupleBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   public TupleBuilder(Continuation completion) {
      super(5, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object first = this.first;
      Object second = this.second;
      Object third = this.third;
      Object fourth = this.fourth;
      // The locals are read first. throwOnFailure then rethrows if result carries a failure, so no
      // Tuple is built in that case.
      ResultKt.throwOnFailure(result);
      return new Tuple(first, second, third, fourth);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
      Continuation completion = (Continuation) continuation;
      // Each call gets a fresh instance bound to the caller's continuation, so separate calls
      // never share the four fields. The body runs at once and never suspends.
      TupleBuilder builder = new TupleBuilder(completion);
      builder.first = first;
      builder.second = second;
      builder.third = third;
      builder.fourth = fourth;
      return builder.invokeSuspend(Unit.INSTANCE);
   }
}
