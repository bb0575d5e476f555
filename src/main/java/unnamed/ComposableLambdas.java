package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas remembered at their call site, updated with each new block.
 */
public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        // A new ComposableBlock is made on each call; the remembered runtime lambda takes it as
        // its block.
        androidx.compose.runtime.internal.ComposableLambda lambda =
                ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableBlock(block), composer, 0);
        Object saved = composer.rememberedValue();
        // Reuses the wrapper while it wraps the same runtime lambda, so callers see one instance
        // across recompositions.
        if (saved instanceof ComposableLambda && ((ComposableLambda) saved).lambda == lambda) {
            return (ComposableLambda) saved;
        }
        ComposableLambda wrapper = new ComposableLambda(lambda);
        composer.updateRememberedValue(wrapper);
        return wrapper;
    }
}
