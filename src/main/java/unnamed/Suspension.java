package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine waiting for a selector interest. */
public interface Suspension extends Continuation<Object> {
}
