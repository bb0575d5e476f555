/*
 * Flow collector that forwards each emitted batch to the handler of a BatchSender. Equality and
 * hashing go through a function reference to BatchSender.send, so two adapters over the same
 * sender are equal.
 */
package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

public final class SendAdapter implements FlowCollector, FunctionAdapter {
  public final BatchSender sender;

  public SendAdapter(BatchSender sender) {
    this.sender = sender;
  }

  @Override
  public final Function getFunctionDelegate() {
    // A new reference is built on every call; equals and hashCode depend on FunctionReference
    // comparing receiver, owner, name and signature, not identity.
    return new FunctionReference(2, sender, BatchSender.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof FlowCollector) {
      if (other instanceof FunctionAdapter) {
        return this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
      }

      return false;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // The emitted value must be a List, or the cast throws ClassCastException.
    List list = (List) value;
    return sender.handler.handle(continuation, list);
  }
}
