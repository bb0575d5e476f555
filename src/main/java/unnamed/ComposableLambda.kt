package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * A composable lambda of the program's own: the runtime's lambda, whose block gets the composer
 * wrapped as the program's composables take it.
 */
class ComposableLambda(
    @JvmField val lambda: androidx.compose.runtime.internal.ComposableLambda,
) : androidx.compose.runtime.internal.ComposableLambda by lambda {
    /** A lambda kept outside composition, as in the composable singletons. */
    constructor(key: Int, tracked: Boolean, block: Any) :
        this(composableLambdaInstance(key, tracked, ComposableBlock(block)))
}

/**
 * Calls a composable block written against the program's composer, wrapping the composer that
 * the runtime passes in. The composer and changed flags are the last two arguments. Its arity is
 * the block's, so the runtime's cast of the block to a function of that arity succeeds.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposableBlock(private val block: Any) :
    FunctionBase<Any?>,
    (androidx.compose.runtime.Composer, Int) -> Any?,
    (Any?, androidx.compose.runtime.Composer, Int) -> Any?,
    (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any? {
    override val arity: Int = when (block) {
        is Function4<*, *, *, *, *> -> 4
        is Function3<*, *, *, *> -> 3
        else -> 2
    }

    override fun invoke(c: androidx.compose.runtime.Composer, changed: Int): Any? =
        (block as (Any?, Any?) -> Any?)(ComposerImpl.wrap(c), changed)

    override fun invoke(p1: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(p1, ComposerImpl.wrap(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, ComposerImpl.wrap(c), changed)
}
