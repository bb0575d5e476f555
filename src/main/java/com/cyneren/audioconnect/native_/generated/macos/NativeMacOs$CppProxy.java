/*
 * Java proxy for a native MacOs object; it only holds and registers a native handle and adds no
 * instance methods, since NativeMacOs exposes only static calls.
 */
package com.cyneren.audioconnect.native_.generated.macos;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DjinniGenerated;
import unnamed.NativeMacOsCppProxyCompanion;

@DjinniGenerated
final class NativeMacOs$CppProxy extends NativeMacOs
{
    ///@hideinitializer
    public static final NativeMacOsCppProxyCompanion Companion = new NativeMacOsCppProxyCompanion();

    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public NativeMacOs$CppProxy(long nativeRef)
    {
        // Rejecting a zero handle here means registration never sees an empty handle.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
        NativeObjectManager.Companion.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
}
