/*
 * Awaits and sends the first value, then awaits and sends the second, strictly in that order.
 */
package unnamed

class SequentialSender(private val owner: SequenceOwner) {
    suspend fun run() {
        owner.first.send(owner.awaitFirst())
        owner.second.send(owner.awaitSecond())
    }
}
