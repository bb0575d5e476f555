package unnamed

import kotlinx.coroutines.CoroutineScope

/** Bytes read from a page source. */
class Buffer(@JvmField val bytes: ByteArray) {
    /**
     * The array length, fixed at construction because an array's size cannot change.
     */
    @JvmField
    val size: Int = bytes.size
}

interface PageSource {
    fun read(): Buffer
}

interface PageResult

class BufferPage(@JvmField val buffer: Buffer) : PageResult

object BufferPages {
    /**
     * One shared empty page, whose buffer has size 0.
     */
    @JvmField
    val EMPTY = BufferPage(Buffer(ByteArray(0)))
}

interface PeekableSource {
    fun peek(): PageResult
}

interface FetchableSource {
    fun fetch(): PageResult
}

interface PrefetchScope : CoroutineScope

/** The next page of [source], fetched ahead of its use. */
suspend fun prefetchPage(scope: PrefetchScope, source: PageSource): PageResult = OptionalPageSource(source).fetch()
