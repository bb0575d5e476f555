/*
 * Lets the owner's action be passed where a Kotlin Function0 is expected: each invoke runs
 * owner.action and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionCallback implements Function0 {

    public final ActionOwner owner;

    public ActionCallback(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.action.run();
        return Unit.INSTANCE;
    }
}
