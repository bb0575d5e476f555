package unnamed

class PackedFloatsCoroutine(
    private val owner: OffsetNode,
    private val firstFloat: Float,
    private val secondFloat: Float,
) {
    suspend fun run() {
        // First float in the high 32 bits, second float in the low 32 bits
        val packed = (firstFloat.toRawBits().toLong() shl 32) or (secondFloat.toRawBits().toLong() and 0xffffffffL)
        applyOffset(owner.offsetTarget, packed)
    }
}
