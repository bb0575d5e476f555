package unnamed

/**
 * Assigns the scope to the owner before calling the block with the owner's context.
 */
private suspend fun runInScope(
    owner: ContextOwner,
    scope: Scope,
    block: suspend (Context) -> Any?,
) {
    owner.scope = scope
    block(owner.context)
}
