/*
 * Emits an EmitRequest's value through the owner's emitter; other request types throw
 * ClassCastException.
 */
package unnamed

private suspend fun emitRequestValue(owner: EmitterHolder, request: Any?) {
    owner.emitter.emit((request as EmitRequest).value)
}
