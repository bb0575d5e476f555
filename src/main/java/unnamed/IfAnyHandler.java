package unnamed;

import kotlin.jvm.functions.Function1;

/** The any-match handler under the name VarargsDefaultValueChecker uses. */
public final class IfAnyHandler extends AnyMatchHandler {
    public IfAnyHandler(Function1 predicate, boolean[] found) {
        super(predicate, found);
    }
}
