package com.cyneren.audioconnect.native_.generated.opus;

/** Stand-in for the Opus binding's NativeOpusApplication (djinni enum): what the encoder tunes for. */
public enum NativeOpusApplication {
    Voip,
    Audio
}
