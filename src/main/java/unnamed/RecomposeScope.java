package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of a composable: block reruns it with a composer and its changed flags.
 */
public final class RecomposeScope implements ScopeUpdateScope {
    public Function2 block;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        // A later call replaces the block; only the latest block is kept.
        this.block = block;
    }
}
