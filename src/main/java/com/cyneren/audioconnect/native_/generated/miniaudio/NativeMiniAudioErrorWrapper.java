/*
 * Carries two errors side by side, a MiniAudio library error and a separate non-library error, as
 * an immutable value set once in the constructor and only read afterwards.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import unnamed.DjinniGenerated;
import unnamed.NativeMiniAudioErrorWrapperCompanion;

/**
 * <h1><strong>MiniAudio Error Wrapper</strong></h1>
 * <br />Holds a <code>MiniAudio</code> library error (<code>lib</code>)
 * and a non-library error (<code>nonLib</code>)
 */
@DjinniGenerated
public final class NativeMiniAudioErrorWrapper
{
    private final NativeMiniAudioLibError lib;

    private final NativeMiniAudioError nonLib;

    public NativeMiniAudioErrorWrapper(
            NativeMiniAudioLibError lib,
            NativeMiniAudioError nonLib)
    {
        // Both arguments are stored as given, with no null check, so either getter may return null
        // if the caller passed it.
        this.lib = lib;
        this.nonLib = nonLib;
    }

    public NativeMiniAudioLibError getLib()
    {
        return this.lib;
    }

    public NativeMiniAudioError getNonLib()
    {
        return this.nonLib;
    }

    ///@hideinitializer
    public static final NativeMiniAudioErrorWrapperCompanion Companion = new NativeMiniAudioErrorWrapperCompanion();

}
