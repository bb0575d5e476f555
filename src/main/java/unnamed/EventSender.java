/*
 * A function object that, when invoked with an EventScope, sends the stored name with the default
 * event option and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventSender implements Function1 {
    public final String name;

    public EventSender(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope) {
        ((EventScope) scope).send(this.name, new EventOption[]{EventOptions.DEFAULT});
        return Unit.INSTANCE;
    }
}
