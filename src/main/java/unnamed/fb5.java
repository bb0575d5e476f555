package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * The composer class under the name ComposeBlockKt casts to, with the short member names that file
 * calls. Each one forwards to the composer's own member; {@link ComposerImpl} extends this class.
 * S and T mirror {@code inserting} and {@code compoundKeyHash}.
 */
public abstract class fb5 extends ComposerState implements Composer {
    /** Whether new nodes are being inserted (mirrors {@code inserting}). */
    public boolean S;
    /** The compound key hash of the current group (mirrors {@code compoundKeyHash}). */
    public long T;

    @Override
    protected void setState(boolean inserting, long compoundKeyHash) {
        super.setState(inserting, compoundKeyHash);
        this.S = inserting;
        this.T = compoundKeyHash;
    }

    /** Ends the current node when isNode is set, otherwise the current group. */
    public abstract void end(boolean isNode);

    /** startRestartGroup */
    public final Composer e(int key) {
        return (Composer) startRestartGroup(key);
    }

    /** endRestartGroup */
    public final RecomposeScope h() {
        return (RecomposeScope) endRestartGroup();
    }

    /** startReplaceGroup */
    public final void d(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode) */
    public final void b(boolean isNode) {
        end(isNode);
    }

    /** shouldExecute(flags, changed) */
    public final boolean a(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** changed */
    public final boolean a(Object value) {
        return changed(value);
    }

    /** changed */
    public final boolean a(boolean value) {
        return changed(value);
    }

    /** changed */
    public final boolean a(int value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean b(Object value) {
        return changedInstance(value);
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMap d() {
        return getCurrentCompositionLocalMap();
    }

    /** rememberedValue */
    public final Object s() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void e(Object value) {
        updateRememberedValue(value);
    }

    /** skipToGroupEnd */
    public final void v() {
        skipToGroupEnd();
    }

    /** startReusableNode */
    public final void x() {
        startReusableNode();
    }

    /** useNode */
    public final void z() {
        useNode();
    }

    /** createNode */
    public final void a(Function0 factory) {
        createNode(factory);
    }
}
