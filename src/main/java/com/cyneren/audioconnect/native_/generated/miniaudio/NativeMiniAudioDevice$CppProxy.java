/*
 * Presents a native MiniAudio device as a NativeMiniAudioDevice: the constructor stores a nonzero
 * native handle and registers it with Djinni's NativeObjectManager. Every getter first asserts the
 * proxy is not destroyed, then passes that handle to its private native counterpart and returns
 * the result unchanged. No value is cached in the proxy, so each call is a fresh native call.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.snapchat.djinni.NativeObjectManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DjinniGenerated;
import unnamed.NativeMiniAudioDeviceCppProxyCompanion;

@DjinniGenerated
final class NativeMiniAudioDevice$CppProxy extends NativeMiniAudioDevice
{
    ///@hideinitializer
    public static final NativeMiniAudioDeviceCppProxyCompanion Companion = new NativeMiniAudioDeviceCppProxyCompanion();

    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public NativeMiniAudioDevice$CppProxy(long nativeRef)
    {
        // A zero handle is rejected before registration, so each getter always forwards a nonzero
        // handle.
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
        // Registration happens only after the handle is stored and checked, so the manager never
        // receives an unchecked handle.
        NativeObjectManager.Companion.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
    private native NativeMiniAudioIdHolder native_getMiniAudioIdHolder(long nativeRef);

    @Override
    public NativeMiniAudioIdHolder getMiniAudioIdHolder()
    {
        // This check runs only with JVM assertions enabled; without them the getter calls native
        // code regardless of the flag.
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getMiniAudioIdHolder(this.nativeRef);
    }
    private native String native_getName(long nativeRef);

    @Override
    public String getName()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getName(this.nativeRef);
    }
    private native boolean native_getIsDefault(long nativeRef);

    @Override
    public boolean getIsDefault()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getIsDefault(this.nativeRef);
    }
    /**
     * The sample rates come back as a boxed Integer list returned by native code; the proxy
     * neither copies nor checks it.
     */
    private native List<Integer> native_getSampleRates(long nativeRef);

    @Override
    public List<Integer> getSampleRates()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getSampleRates(this.nativeRef);
    }
    /**
     * Min and max rate lists are separate native calls, so reading both costs two crossings into
     * native code.
     */
    private native List<Integer> native_getMinSampleRates(long nativeRef);

    @Override
    public List<Integer> getMinSampleRates()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getMinSampleRates(this.nativeRef);
    }
    private native List<Integer> native_getMaxSampleRates(long nativeRef);

    @Override
    public List<Integer> getMaxSampleRates()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getMaxSampleRates(this.nativeRef);
    }
    /**
     * Channel lists follow the same pattern as the sample-rate lists: one native call per list,
     * returned unchanged.
     */
    private native List<Integer> native_getChannels(long nativeRef);

    @Override
    public List<Integer> getChannels()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getChannels(this.nativeRef);
    }
    private native List<Integer> native_getMinChannels(long nativeRef);

    @Override
    public List<Integer> getMinChannels()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getMinChannels(this.nativeRef);
    }
    private native List<Integer> native_getMaxChannels(long nativeRef);

    @Override
    public List<Integer> getMaxChannels()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getMaxChannels(this.nativeRef);
    }
    private native NativeMiniAudioType native_getType(long nativeRef);

    @Override
    public NativeMiniAudioType getType()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_getType(this.nativeRef);
    }
    private native boolean native_isMinMaxSupported(long nativeRef);

    @Override
    public boolean isMinMaxSupported()
    {
        assert !this.destroyed.get(): "trying to use a destroyed object";
        return native_isMinMaxSupported(this.nativeRef);
    }
}
