package com.cyneren.audioconnect.native_.generated.noise;

import java.nio.ByteBuffer;

/**
 * Stand-in for the noise binding's NativeNoiseManager (a native noise-suppression library, not
 * served by any registry). No served package removes noise, so this one passes the samples
 * through unchanged: {@link #process} leaves the buffer as it is.
 */
public final class NativeNoiseManager {
    /** Mono 16-bit samples per call: 10 ms at 48 kHz. */
    private static final int REQUIRED_SAMPLES = 480;

    public static NativeNoiseManager create() {
        return new NativeNoiseManager();
    }

    public int getRequiredSamplesCount() {
        return REQUIRED_SAMPLES;
    }

    /** Removes noise from one block of getRequiredSamplesCount() samples in place; here the samples stay as they are. */
    public void process(ByteBuffer samples) {
    }
}
