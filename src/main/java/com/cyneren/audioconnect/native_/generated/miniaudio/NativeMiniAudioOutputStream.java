/*
 * Abstract contract for a playback stream: check liveness, enqueue, fetch output statistics and
 * close, all left for subclasses to implement.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.cyneren.audioconnect.native_.generated.common.NativeAudioOutputStats;

import unnamed.DjinniGenerated;
import unnamed.OutputStreamCompanion;

@DjinniGenerated
public abstract class NativeMiniAudioOutputStream {
    public static final OutputStreamCompanion Companion = new OutputStreamCompanion();

    abstract public boolean isAlive();

    abstract public void enqueue();

    abstract public NativeAudioOutputStats getStats();

    abstract public void close();
}
