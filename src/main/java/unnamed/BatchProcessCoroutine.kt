/*
 * Wraps each non-null request, with the owner's handler and the owner, in a BatchItem for
 * owner.process; a null request does nothing.
 */
package unnamed

class BatchProcessCoroutine(
    private val owner: BatchOwner
) : suspend (BatchRequest?) -> Unit {
    override suspend operator fun invoke(request: BatchRequest?) {
        if (request != null) {
            val item = BatchItem(request, owner.handler, owner)
            owner.process(item)
        }
    }
}
