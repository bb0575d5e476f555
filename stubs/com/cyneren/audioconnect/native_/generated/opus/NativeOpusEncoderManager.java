package com.cyneren.audioconnect.native_.generated.opus;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusException;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Opus binding's NativeOpusEncoderManager (the native libopus encoder, not
 * served): hands the work to concentus, a pure-Java Opus. Statuses are libopus error codes
 * (0 is OPUS_OK, -1 OPUS_BAD_ARG, -3 OPUS_INTERNAL_ERROR). Encoded packets go into the output
 * buffer given at creation.
 */
public final class NativeOpusEncoderManager {
    private final ByteBuffer output;
    private io.github.jaredmdobson.concentus.OpusEncoder encoder;
    private int channels;

    private NativeOpusEncoderManager(ByteBuffer output) {
        this.output = output;
    }

    public static NativeOpusEncoderManager create(ByteBuffer output) {
        return new NativeOpusEncoderManager(output);
    }

    public int start(int sampleRate, int channels, NativeOpusApplication application) {
        try {
            encoder = new io.github.jaredmdobson.concentus.OpusEncoder(sampleRate, channels,
                    application == NativeOpusApplication.Voip ? OpusApplication.OPUS_APPLICATION_VOIP : OpusApplication.OPUS_APPLICATION_AUDIO);
            this.channels = channels;
            return 0;
        } catch (OpusException e) {
            return -1;
        }
    }

    public int setEncoderBitrate(int bitrate) {
        if (encoder == null || bitrate <= 0) return -1;
        encoder.setBitrate(bitrate);
        return 0;
    }

    /** Encodes one frame of 16-bit samples (native byte order) into the output buffer; returns the packet's length, or a negative status. */
    public int encode(byte[] pcm) {
        byte[] packet = new byte[output.capacity()];
        try {
            int length = encoder.encode(pcm, 0, pcm.length / 2 / channels, packet, 0, packet.length);
            output.clear();
            output.put(packet, 0, length);
            return length;
        } catch (OpusException e) {
            return -3;
        }
    }

    public void destroy() {
        encoder = null;
    }
}
