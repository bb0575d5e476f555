/*
 * Java-side listener for audio device changes; an implementation is passed to
 * NativeMacOsAudioDevices.create.
 */
package com.cyneren.audioconnect.native_.generated.macos;

import com.snapchat.djinni.Outcome;

import unnamed.DjinniGenerated;
import unnamed.NativeAudioDeviceChangeListenerCompanion;

@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeAudioDeviceChangeListener
{

    public abstract void onListChanged();

    /**
     * The Outcome carries either a String value or an Integer error.
     */
    public abstract void onFormatsChanged(Outcome<String,Integer> result);

    ///@hideinitializer
    public static final NativeAudioDeviceChangeListenerCompanion Companion = new NativeAudioDeviceChangeListenerCompanion();

}
