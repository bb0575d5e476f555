/*
 * Returns a produceState block that stores the loaded result in value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope

fun loadTask(loader: ValueLoader): suspend ProduceStateScope<Any?>.() -> Unit = {
    value = loader.source.load()
}
