/*
 * Saves the progress of the suspending CommandRunner.run between suspensions in label, result,
 * completed and state. invokeSuspend stores the resumed result, sets the sign bit of label and
 * re-enters run with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommandRunnerContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public boolean completed;
  public CommandStep state;
  public final CommandRunner owner;

  public CommandRunnerContinuation(CommandRunner owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(null, this);
  }
}
