/*
 * Abstract entry point for audio management. Two static methods sit in front of native code.
 * proxy_create asks for a manager of the given API type and returns it or an error in an Outcome.
 * proxy_getMiniAudioVersion returns a version string. A manager instance then lists devices and
 * opens input or output streams.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import com.snapchat.djinni.DataRef;
import com.snapchat.djinni.DataView;
import com.snapchat.djinni.Outcome;

import java.util.List;

import unnamed.DjinniGenerated;
import unnamed.ManagerCompanion;

@DjinniGenerated
public abstract class NativeMiniAudioManager {
    /**
     * Pure delegation to create, with no check of type and no handling of the returned Outcome.
     */
    public static final Outcome<NativeMiniAudioManager, NativeMiniAudioErrorWrapper> proxy_create(NativeMiniAudioApiType type) {
        return create(type);
    }

    public static final native Outcome<NativeMiniAudioManager, NativeMiniAudioErrorWrapper> create(NativeMiniAudioApiType type);

    public static final ManagerCompanion Companion = new ManagerCompanion();

    public static final String proxy_getMiniAudioVersion() {
        return getMiniAudioVersion();
    }

    public static final native String getMiniAudioVersion();

    abstract public Outcome<List<NativeMiniAudioDevice>, NativeMiniAudioErrorWrapper> getDevices();

    abstract public Outcome<NativeMiniAudioOutputStream, NativeMiniAudioErrorWrapper> openOutputStream(NativeMiniAudioStreamOptions options, DataView buffer, int bufferSizeInFrames, int additionalBufferInMilliseconds, int desiredBufferSizeInBytes, NativeMiniAudioOutputListener outputListener);

    /**
     * The input path takes a DataRef while the output path takes a DataView, and only the output
     * path carries sizing arguments.
     */
    abstract public Outcome<NativeMiniAudioInputStream, NativeMiniAudioErrorWrapper> openInputStream(NativeMiniAudioStreamOptions options, DataRef buffer, NativeMiniAudioInputListener inputListener);
}
