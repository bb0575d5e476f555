/*
 * Function wrapper that reads holder.value.getValue() only when invoked, not when constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueGetter implements Function0 {
  public final ValueHolder holder;

  public LazyValueGetter(ValueHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    return holder.value.getValue();
  }
}
