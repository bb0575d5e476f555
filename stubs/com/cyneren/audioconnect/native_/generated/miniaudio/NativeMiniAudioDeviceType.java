package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioDeviceType (djinni enum; no library serves it): what a stream opens a device for, in miniaudio's order (ma_device_type). */
public enum NativeMiniAudioDeviceType {
    MaDeviceTypePlayback, MaDeviceTypeCapture, MaDeviceTypeDuplex, MaDeviceTypeLoopback
}
