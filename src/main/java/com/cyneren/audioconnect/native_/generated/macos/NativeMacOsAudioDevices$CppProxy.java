/*
 * Java proxy around a native audio-device watcher: the constructor stores and registers a nonzero
 * native handle, and each listen method passes that handle to its own native counterpart.
 */
package com.cyneren.audioconnect.native_.generated.macos;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DjinniGenerated;
import unnamed.NativeMacOsAudioDevicesCppProxyCompanion;

@DjinniGenerated
final class NativeMacOsAudioDevices$CppProxy extends NativeMacOsAudioDevices
{
    ///@hideinitializer
    public static final NativeMacOsAudioDevicesCppProxyCompanion Companion = new NativeMacOsAudioDevicesCppProxyCompanion();

    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public NativeMacOsAudioDevices$CppProxy(long nativeRef)
    {
        // A zero handle is rejected, so the handle passed to every native call is nonzero.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
        NativeObjectManager.Companion.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
    private native void native_listenToAudioDeviceListChanges(long nativeRef);

    @Override
    public void listenToAudioDeviceListChanges()
    {
        // This check runs only when the JVM has assertions enabled; otherwise the call goes
        // straight to native code.
        assert !this.destroyed.get(): "trying to use a destroyed object";
        native_listenToAudioDeviceListChanges(this.nativeRef);
    }
    private native void native_listenToAudioDeviceFormatChanges(long nativeRef);

    @Override
    public void listenToAudioDeviceFormatChanges()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        native_listenToAudioDeviceFormatChanges(this.nativeRef);
    }
}
