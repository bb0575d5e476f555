/*
 * Keeps a progress value in a state flow that starts idle and is merged atomically through
 * progressDelta.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgressStateHolder {
  public final MutableStateFlow<ProgressValue> state = StateFlowKt.MutableStateFlow(ProgressIdle.INSTANCE);

  /**
   * Merges an incoming value: idle or error gives way to it, pending is kept, and completed gives
   * way only to a higher sequence. For example, completed 3 stays for incoming 3 and is replaced
   * by incoming 4. Failed throws IllegalStateException, and the merged value is returned.
   */
  public final ProgressValue progressDelta(ProgressValue progress) {
    MutableStateFlow<ProgressValue> mutableStateFlow = this.state;
    ProgressValue current;
    ProgressValue updated;
    do {
      current = mutableStateFlow.getValue();
      if (current instanceof ProgressError || Intrinsics.areEqual(current, ProgressIdle.INSTANCE)) {
        updated = progress;
      } else if (current instanceof ProgressCompleted) {
        // only a newer sequence replaces a completed value
        if (progress.sequence > ((ProgressCompleted) current).sequence) {
          updated = progress;
        } else {
          updated = current;
        }
      } else if (current instanceof ProgressPending) {
        updated = current;
      } else if (current instanceof ProgressFailed) {
        throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
      } else {
        throw new NoWhenBranchMatchedException();
      }
    } while (!mutableStateFlow.compareAndSet(current, updated));
    return updated;
  }
}
