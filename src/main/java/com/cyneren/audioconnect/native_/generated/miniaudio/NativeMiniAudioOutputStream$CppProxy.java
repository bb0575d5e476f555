/*
 * Proxies a native output stream through its handle. Callers can check whether it is alive,
 * enqueue, read NativeAudioOutputStats and close it. Each public method repeats the
 * destroyed-object assertion and then forwards the handle to a private native method named after
 * it with a native_ prefix. The constructor rejects a zero handle and registers the proxy with the
 * native object manager, and the static nativeDestroy takes only the handle.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.cyneren.audioconnect.native_.generated.common.NativeAudioOutputStats;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AssertFormatter;
import unnamed.ArgumentInfo;
import unnamed.AssertMessage;
import unnamed.AssertFrame;
import unnamed.AssertFlags;
import unnamed.AssertNode;
import unnamed.DjinniGenerated;
import kotlin.collections.CollectionsKt;
import unnamed.OutputStreamProxyCompanion;

@DjinniGenerated
final class NativeMiniAudioOutputStream$CppProxy extends NativeMiniAudioOutputStream
{
    public static final OutputStreamProxyCompanion Companion = new OutputStreamProxyCompanion();

    /**
     * Read at the start of all four public methods; it starts false.
     */
    private final AtomicBoolean destroyed;

    /**
     * Final handle passed as the sole argument to every native method of this class.
     */
    private final long nativeRef;

    public NativeMiniAudioOutputStream$CppProxy(long nativeRef)
    {
        this.nativeRef = nativeRef;
        this.destroyed = new AtomicBoolean(false);
        // Assignment happens before registration so the registered object is complete; a zero
        // handle throws a RuntimeException and is never registered.
        if (nativeRef != 0L) NativeObjectManager.Companion.register(this, nativeRef); else throw new RuntimeException("nativeRef is zero");
    }

    /**
     * The answer comes entirely from native_isAlive; the flag only decides whether that call is
     * reached when assertions are enabled.
     */
    @Override
    public boolean isAlive()
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        // Capturing the AtomicBoolean, its value and the negation in locals lets the assertion
        // report show each step of the failed check.
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(1087,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        return native_isAlive(this.nativeRef);
    }

    private native boolean native_isAlive(long nativeRef);

    /**
     * Takes no arguments and returns nothing: only the handle is sent to native_enqueue, so
     * nothing on the Java side reports whether enqueuing succeeded.
     */
    @Override
    public void enqueue()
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
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(1373,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        // With assertions disabled the destroyed flag is not consulted, and the call is forwarded
        // regardless.
        native_enqueue(this.nativeRef);
    }

    private native void native_enqueue(long nativeRef);

    /**
     * Each call crosses into native code and returns the NativeAudioOutputStats object it builds;
     * no statistics are cached here.
     */
    @Override
    public NativeAudioOutputStats getStats()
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
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(1716,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            // With assertions on, a destroyed proxy throws here rather than returning a default,
            // so no stats object is produced.
            throw new AssertionError(message);
        }
        return native_getStats(this.nativeRef);
    }

    private native NativeAudioOutputStats native_getStats(long nativeRef);

    /**
     * Same guard as the other methods. close leaves the destroyed flag unchanged, so later calls
     * still pass the check.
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
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(2065,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        native_close(this.nativeRef);
    }

    private native void native_close(long nativeRef);

    /**
     * Static and handle-only, so the native stream can be released without a proxy instance.
     */
    public final static native void nativeDestroy(long nativeRef);
}
