package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioNotificationType (djinni enum; no library serves it): the stream events a listener gets. */
public enum NativeMiniAudioNotificationType {
    Started, Stopped, Rerouted, Failed, InterruptionBegan, InterruptionEnded, Unlocked
}
