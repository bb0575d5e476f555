package unnamed

/**
 * Collects the repository's changes into an OwnerCollector built from this owner and an ItemBuffer
 * of 16.
 */
internal suspend fun FlowOwner.collectOwner() {
    repository.changes().collect(OwnerCollector(ItemBuffer(16), this))
}
