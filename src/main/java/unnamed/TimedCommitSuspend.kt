package unnamed

private suspend fun TimedCommitSuspend(store: Store, delayMillis: Long) {
    // Waits for the delayed commit scheduled with immediate set to false.
    store.timer.commitAfter(delay = delayMillis, immediate = false)
}
