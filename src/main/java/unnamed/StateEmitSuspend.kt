package unnamed

/**
 * Passes a StateRequest's value to the updater; other request types throw ClassCastException.
 */
private suspend fun updateFromRequest(stateFlow: StateUpdater, request: Any?) {
    stateFlow.update((request as StateRequest).value)
}
