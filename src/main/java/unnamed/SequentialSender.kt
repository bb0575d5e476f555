package unnamed

class SequentialSender(private val owner: SequenceOwner) {
    /**
     * The second send starts only after the first has finished sending.
     */
    suspend fun run() {
        val sequence = owner
        val first = sequence.first
        first.send(sequence.awaitFirst())
        val second = sequence.second
        second.send(sequence.awaitSecond())
    }
}
