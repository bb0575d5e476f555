package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioError (djinni enum; no library serves it): the errors the binding reports besides miniaudio's own. */
public enum NativeMiniAudioError {
    FailedToInitializeStream, UnsupportedAudioFormat
}
