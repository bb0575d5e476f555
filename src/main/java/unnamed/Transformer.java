/*
 * Declares one coroutine-style operation that transforms a ProjectionContext, taking a
 * Continuation and returning an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {
  public Object transform(ProjectionContext context, Continuation continuation);
}
