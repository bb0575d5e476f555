/*
 * Wraps a native handle that holds a device identifier and exposes it as a string. The constructor
 * rejects a zero handle and registers the proxy with the native object manager. getStringValue
 * guards against use after destruction, then passes the handle to its private native counterpart,
 * which produces the string.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AssertFormatter;
import unnamed.ArgumentInfo;
import unnamed.AssertMessage;
import unnamed.AssertFrame;
import unnamed.AssertFlags;
import unnamed.IdHolderProxyCompanion;
import unnamed.AssertNode;
import unnamed.DjinniGenerated;
import kotlin.collections.CollectionsKt;

@DjinniGenerated
final class NativeMiniAudioIdHolder$CppProxy extends NativeMiniAudioIdHolder
{
    public static final IdHolderProxyCompanion Companion = new IdHolderProxyCompanion();

    /**
     * Starts false and is read before the call reaches native code.
     */
    private final AtomicBoolean destroyed;

    private final long nativeRef;

    public NativeMiniAudioIdHolder$CppProxy(long nativeRef)
    {
        this.nativeRef = nativeRef;
        this.destroyed = new AtomicBoolean(false);
        // The fields are set before registration, so the manager receives a fully built object. A
        // zero handle throws instead and is never registered.
        if (nativeRef != 0L) NativeObjectManager.Companion.register(this, nativeRef); else throw new RuntimeException("nativeRef is zero");
    }

    @Override
    public String getStringValue()
    {
        AtomicBoolean destroyed;
        boolean isDestroyed;
        // The flag is read once. Its value, its negation and the AtomicBoolean itself are kept in
        // locals so the assertion report can show each part of the failed check.
        boolean notDestroyed = !(isDestroyed = (destroyed = this.destroyed).get());
        // Reports use after destruction when assertions are enabled
        if (AssertFlags.ENABLED && isDestroyed) {
            AssertFrame frame1 = new AssertFrame(20, 24, 20, this);
            AssertFrame frame2 = new AssertFrame(20, 34, 25, destroyed);
            AssertFrame frame3 = new AssertFrame(20, 40, 35, isDestroyed);
            AssertFrame frame4 = new AssertFrame(19, 40, 19, notDestroyed);
            ArgumentInfo argument = new ArgumentInfo(19, 40, CollectionsKt.listOf(new AssertNode[]{frame1, frame2, frame3, frame4}));
            String message = "trying to use a destroyed object\n" + AssertFormatter.format(new AssertMessage(825,
                    "            assert(!this.destroyed.get())\n            {\n                \"trying to use a destroyed object\"}",
                    CollectionsKt.listOf(new ArgumentInfo[]{argument, null})));
            throw new AssertionError(message);
        }
        // With assertions disabled the flag is not consulted and the handle goes straight to
        // native code.
        return native_getStringValue(this.nativeRef);
    }

    private native String native_getStringValue(long nativeRef);

    /**
     * It is static and takes only the handle, so releasing the native object needs no proxy
     * instance.
     */
    public final static native void nativeDestroy(long nativeRef);
}
