/*
 * Unchecked exception tagged with a pipeline stage ErrorId that keeps its own cause and message
 * fields, which the overridden getters return; both convenience constructors funnel into the
 * masked one.
 */
package com.cyneren.audioconnect.audio.capture;

import unnamed.ErrorId;

public final class PipelineRuntimeException extends RuntimeException {
    public final ErrorId stage;

    public final Exception cause;

    public final String message;

    /**
     * Bit 2 of mask discards the given cause and bit 4 replaces the message with stage.describe();
     * e.g. 6 sets both bits, so only the stage is kept.
     */
    public PipelineRuntimeException(ErrorId stage, Exception cause, String message, int mask) {
        if ((mask & 2) != 0) {
            cause = null;
        }

        if ((mask & 4) != 0) {
            message = stage.describe();
        }

        this.stage = stage;
        this.cause = cause;
        this.message = message;
    }

    public PipelineRuntimeException(ErrorId stage) {
        this(stage, null, null, 6);
    }

    public PipelineRuntimeException(ErrorId stage, Exception cause) {
        this(stage, cause, null, 4);
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
