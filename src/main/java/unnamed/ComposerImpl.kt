@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.InternalComposeApi

/**
 * Wraps the runtime's composer for the program's composables: every member goes to the wrapped
 * composer, the group calls keep [inserting] and [compoundKeyHash] current, and the restart scope
 * hands the composer back wrapped.
 */
class ComposerImpl private constructor(
    private val composer: androidx.compose.runtime.Composer,
) : ComposerState(), Composer, androidx.compose.runtime.Composer by composer {

    init {
        // The fields hold the wrapped composer's state from construction on, before any group
        // call.
        sync()
    }

    /**
     * Called after every group or node call, since each can change inserting and the key hash.
     * Members that are not overridden leave the fields as they were.
     */
    private fun sync() = setState(composer.inserting, composer.compositeKeyHashCode)

    /** Runs the body when a parameter changed or bit 0 of [flags] forces it. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)

    /** Ends the current node when [isNode] is set, otherwise the current group. */
    fun end(isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        sync()
    }

    override fun startRestartGroup(key: Int): ComposerImpl {
        composer.startRestartGroup(key)
        sync()
        return this
    }

    override fun endRestartGroup(): RecomposeScope? {
        val scope = composer.endRestartGroup()
        sync()
        // The runtime returns null when the group needs no restart scope, and then there is
        // nothing to wrap.
        if (scope == null) return null
        val restart = RecomposeScope()
        // restart.block is read when the runtime recomposes, not now, so a block set on the
        // returned scope after this call is the one that runs. The runtime's composer is wrapped
        // before it reaches that block.
        scope.updateScope { c, changed -> restart.block.invoke(wrap(c), changed) }
        return restart
    }

    override fun startReplaceGroup(key: Int) {
        composer.startReplaceGroup(key)
        sync()
    }

    override fun endReplaceGroup() {
        composer.endReplaceGroup()
        sync()
    }

    @Deprecated("Replaced by startReplaceGroup")
    override fun startReplaceableGroup(key: Int) {
        composer.startReplaceableGroup(key)
        sync()
    }

    @Deprecated("Replaced by endReplaceGroup")
    override fun endReplaceableGroup() {
        composer.endReplaceableGroup()
        sync()
    }

    override fun startMovableGroup(key: Int, dataKey: Any?) {
        composer.startMovableGroup(key, dataKey)
        sync()
    }

    override fun endMovableGroup() {
        composer.endMovableGroup()
        sync()
    }

    override fun startReusableGroup(key: Int, dataKey: Any?) {
        composer.startReusableGroup(key, dataKey)
        sync()
    }

    override fun endReusableGroup() {
        composer.endReusableGroup()
        sync()
    }

    override fun startDefaults() {
        composer.startDefaults()
        sync()
    }

    override fun endDefaults() {
        composer.endDefaults()
        sync()
    }

    override fun startNode() {
        composer.startNode()
        sync()
    }

    override fun startReusableNode() {
        composer.startReusableNode()
        sync()
    }

    override fun endNode() {
        composer.endNode()
        sync()
    }

    override fun skipToGroupEnd() {
        composer.skipToGroupEnd()
        sync()
    }

    /**
     * wrap makes a new wrapper for each raw composer, so wrappers compare by the composer they
     * hold, not by identity.
     */
    override fun equals(other: Any?): Boolean = other is ComposerImpl && other.composer == composer

    override fun hashCode(): Int = composer.hashCode()

    companion object {
        /** The composer as the program's composables take it. */
        @JvmStatic
        fun wrap(composer: androidx.compose.runtime.Composer): ComposerImpl =
            composer as? ComposerImpl ?: ComposerImpl(composer)
    }
}
