package unnamed

import androidx.compose.runtime.Composer

/**
 * Node updates of a composable that emits a node, for the Java callers.
 */
object Updater {
    /**
     * Each call wraps the composer in Compose's Updater; set and update run block only when value
     * differs from the one last remembered.
     */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).update(value, block)

    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).init(block)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).reconcile(block)
}
