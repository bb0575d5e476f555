package com.cyneren.audioconnect.native_.generated.common;

/** Stand-in for the binding's NativeAudioOutputStats (djinni record): what an output stream was given. */
public final class NativeAudioOutputStats {
    private final long framesEnqueued;

    public NativeAudioOutputStats(long framesEnqueued) {
        this.framesEnqueued = framesEnqueued;
    }

    public long getFramesEnqueued() {
        return framesEnqueued;
    }
}
