/*
 * Read-only description of a stream to open: target device and device type, sample rate, channel
 * count, the format returned by getBits, period size in milliseconds, frames and bytes, and two
 * flags. Implementations supply the values; this class only declares the getters.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import unnamed.DjinniGenerated;
import unnamed.StreamOptionsCompanion;

@DjinniGenerated
public abstract class NativeMiniAudioStreamOptions {
    public static final StreamOptionsCompanion Companion = new StreamOptionsCompanion();

    abstract public NativeMiniAudioIdHolder getDeviceId();

    abstract public NativeMiniAudioDeviceType getDeviceType();

    abstract public int getSampleRate();

    abstract public int getChannels();

    abstract public NativeMiniAudioFormat getBits();

    abstract public int getPeriodSizeInMilliseconds();

    abstract public int getPeriodSizeInFrames();

    abstract public int getPeriodSizeInBytes();

    abstract public boolean isNoFixedSizedCallback();

    abstract public boolean isProAudio();
}
