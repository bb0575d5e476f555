/*
 * Collects a flow of possibly null values and writes each one, formatted to text and encoded in
 * the given charset, to a byte channel. The holder's separator bytes go between consecutive
 * elements, and the channel is flushed after each element.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

private class IndexedWriter<T : Any>(
    private val output: ByteWriteChannel,
    private val numberedBuffer: ByteArrayHolder,
    private val stringBuilder: StringFormatter,
    private val encoder: KSerializer<T>,
    private val charset: Charset
): FlowCollector<T?> {

    private var index: Int = 0

    override suspend fun emit(value: T?) {
        // current takes the value before the increment, so after Int.MAX_VALUE the index wraps
        // negative and the next emit throws.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened")
        // Separator goes before every element except the first
        if (current > 0) {
            val separator = numberedBuffer.bytes
            output.writeFully(separator, 0, separator.size)
        }
        stringBuilder.format(value).toByteArray(charset).let {
        output.writeFully(it, 0, it.size) }
        output.flush()
    }
}
