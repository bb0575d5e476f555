/*
 * Declares a context keyed by ContextKey, supporting lookup, folding, combining and key removal.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
   ContextElement get(ContextKey key);

   Object fold(Object initial, Function2 operation);

   CoroutineContext plus(CoroutineContext context);

   CoroutineContext minusKey(ContextKey key);
}
