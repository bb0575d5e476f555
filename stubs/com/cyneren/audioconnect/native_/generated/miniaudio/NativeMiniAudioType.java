package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioType (djinni enum; no library serves it): whether a device records or plays. */
public enum NativeMiniAudioType {
    Input, Output
}
