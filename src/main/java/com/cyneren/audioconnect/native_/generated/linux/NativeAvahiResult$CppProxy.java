/*
 * Wraps a native Avahi operation handle so Java code can cancel it: the constructor takes a
 * nonzero native handle and registers it with Djinni's NativeObjectManager, and cancel passes that
 * same handle to native code.
 */
package com.cyneren.audioconnect.native_.generated.linux;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DjinniGenerated;
import unnamed.NativeAvahiResultCppProxyCompanion;

@DjinniGenerated
final class NativeAvahiResult$CppProxy extends NativeAvahiResult
{
    ///@hideinitializer
    public static final NativeAvahiResultCppProxyCompanion Companion = new NativeAvahiResultCppProxyCompanion();

    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public NativeAvahiResult$CppProxy(long nativeRef)
    {
        // A zero handle is rejected before registration, so every proxy holds a nonzero handle.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
        NativeObjectManager.Companion.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
    private native void native_cancel(long nativeRef);

    @Override
    public void cancel()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        native_cancel(this.nativeRef);
    }

}
