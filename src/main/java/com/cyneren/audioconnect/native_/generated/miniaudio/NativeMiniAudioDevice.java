package com.cyneren.audioconnect.native_.generated.miniaudio;

import java.util.List;

import unnamed.DjinniGenerated;
import unnamed.NativeMiniAudioDeviceCompanion;

/**
 * <h1><strong>MiniAudio Device structure</strong></h1>
 * <br /><strong>Base class for Devices managed by MiniAudio</strong>
 */
@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeMiniAudioDevice
{

    /**
     * <h2>Get the MiniAudio id holder</h2>
     */
    public abstract NativeMiniAudioIdHolder getMiniAudioIdHolder();

    public abstract String getName();

    public abstract boolean getIsDefault();

    /**
     * In the CppProxy each getter makes a separate native call, so repeated reads cross into
     * native code each time.
     */
    public abstract List<Integer> getSampleRates();

    /**
     * Min and max lists are separate from getSampleRates; isMinMaxSupported states whether the
     * device supports them.
     */
    public abstract List<Integer> getMinSampleRates();

    public abstract List<Integer> getMaxSampleRates();

    public abstract List<Integer> getChannels();

    /**
     * Channel getters follow the same split as the sample-rate getters.
     */
    public abstract List<Integer> getMinChannels();

    public abstract List<Integer> getMaxChannels();

    public abstract NativeMiniAudioType getType();

    /**
     * <h2>Device supports min/max sample rate and channels</h2>
     */
    public abstract boolean isMinMaxSupported();

    ///@hideinitializer
    public static final NativeMiniAudioDeviceCompanion Companion = new NativeMiniAudioDeviceCompanion();

}
