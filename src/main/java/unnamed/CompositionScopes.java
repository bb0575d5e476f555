package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A composition's coroutine scope, created on the composer's effect context and kept in the current slot. */
public final class CompositionScopes {
    public static CoroutineScope remember(CoroutineContext context, androidx.compose.runtime.Composer composer) {
        RememberedScope scope = new RememberedScope(EffectsKt.createCompositionCoroutineScope(context, composer));
        // Stored in the composer's current slot; the scope returned is that stored wrapper itself.
        composer.updateRememberedValue(scope);
        return scope;
    }
}
