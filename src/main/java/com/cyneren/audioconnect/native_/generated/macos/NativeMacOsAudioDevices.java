/*
 * Entry point for watching macOS audio devices: create passes a NativeAudioDeviceChangeListener to
 * native code and returns the resulting object, and NativeMacOsAudioDevices$CppProxy implements
 * the two listen methods by forwarding its native handle.
 */
package com.cyneren.audioconnect.native_.generated.macos;

import unnamed.DjinniGenerated;
import unnamed.NativeMacOsAudioDevicesCompanion;

/**
 * <h1><strong>MacOs Audio Devices API</strong></h1>
 * <br />Class that wraps Audio Device operations
 */
@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeMacOsAudioDevices
{

    /**
     * Passes the listener unchanged to the native create.
     */
    public static NativeMacOsAudioDevices proxy_create(NativeAudioDeviceChangeListener listener)
    {
        return create(listener);
    }
    public static native NativeMacOsAudioDevices create(NativeAudioDeviceChangeListener listener);

    public abstract void listenToAudioDeviceListChanges();

    public abstract void listenToAudioDeviceFormatChanges();

    ///@hideinitializer
    public static final NativeMacOsAudioDevicesCompanion Companion = new NativeMacOsAudioDevicesCompanion();

}
