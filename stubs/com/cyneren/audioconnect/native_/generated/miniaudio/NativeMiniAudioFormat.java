package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioFormat (djinni enum; no library serves it): the sample format of a stream, in miniaudio's order (ma_format). */
public enum NativeMiniAudioFormat {
    MaFormatUnknown, MaFormatU8, MaFormatS16, MaFormatS24, MaFormatS32, MaFormatF32
}
