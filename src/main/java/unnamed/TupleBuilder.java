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
      ResultKt.throwOnFailure(result);
      return new Tuple(first, second, third, fourth);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      Continuation completion = (Continuation) p5;
      TupleBuilder builder = new TupleBuilder(completion);
      builder.first = p1;
      builder.second = p2;
      builder.third = p3;
      builder.fourth = p4;
      return builder.invokeSuspend(Unit.INSTANCE);
   }
}
