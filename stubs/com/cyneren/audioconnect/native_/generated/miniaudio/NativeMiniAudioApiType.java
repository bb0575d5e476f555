package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioApiType (djinni enum; no library serves it): the audio backend a manager uses. */
public enum NativeMiniAudioApiType {
    AAudio, OpenSlEs, CoreAudio, LinuxAlsa, LinuxPipewire, LinuxPulse, WindowsWasapi
}
