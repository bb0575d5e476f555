/*
 * Proxies a native input stream through its handle, offering a liveness query and close. Both
 * public methods follow the same sequence: read the destroyed flag, then throw an AssertionError
 * with a formatted report if assertions are enabled and the flag is set. Otherwise they forward
 * the handle to the matching private native method. The constructor requires a nonzero handle and
 * registers the proxy with the native object manager.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AssertFormatter;
import unnamed.ArgumentInfo;
import unnamed.AssertMessage;
import unnamed.AssertFrame;
import unnamed.AssertFlags;
import unnamed.AssertNode;
import unnamed.DjinniGenerated;
import unnamed.InputStreamProxyCompanion;
import kotlin.collections.CollectionsKt;

@DjinniGenerated
final class NativeMiniAudioInputStream$CppProxy extends NativeMiniAudioInputStream
{
    public static final InputStreamProxyCompanion Companion = new InputStreamProxyCompanion();

    /**
     * Starts false and is checked at the top of isAlive and close.
     */
    private final AtomicBoolean destroyed;

    private final long nativeRef;

    public NativeMiniAudioInputStream$CppProxy(long nativeRef)
    {
        this.nativeRef = nativeRef;
        this.destroyed = new AtomicBoolean(false);
        // A zero handle cannot name a native object, so construction fails with a RuntimeException
        // and nothing is registered.
        if (nativeRef != 0L) NativeObjectManager.Companion.register(this, nativeRef); else throw new RuntimeException("nativeRef is zero");
    }

    /**
     * The result comes only from native_isAlive. The destroyed flag merely decides whether that
     * call is reached.
     */
    @Override
    public boolean isAlive()
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            // Groups the four captured frames as the single argument of the report; the list built
            // below pairs it with a null second entry.
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(858,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        // No caching: every call crosses into native code with the same handle.
        return native_isAlive(this.nativeRef);
    }

    private native boolean native_isAlive(long nativeRef);

    /**
     * Closing runs through the same guard. close does not change the destroyed flag, so later
     * calls on this proxy still pass the check.
     */
    @Override
    public void close()
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(1142,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        native_close(this.nativeRef);
    }

    private native void native_close(long nativeRef);

    /**
     * Unlike the instance natives it receives only the handle, so it can run without a proxy
     * object.
     */
    public final static native void nativeDestroy(long nativeRef);
}
