package com.cyneren.audioconnect.native_.generated.miniaudio;

/** Stand-in for the miniaudio binding's NativeMiniAudioLibError (djinni record): an error of miniaudio itself, its text and its code name (e.g. "MA_ACCESS_DENIED"). */
public final class NativeMiniAudioLibError {
    private final String message;
    private final String errorCode;

    public NativeMiniAudioLibError(String message, String errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
