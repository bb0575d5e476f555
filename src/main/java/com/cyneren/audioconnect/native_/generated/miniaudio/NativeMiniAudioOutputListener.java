/*
 * Callback contract for playback: implementers receive notifications of a given type. Unlike the
 * input listener, it has no data-available callback.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import unnamed.DjinniGenerated;
import unnamed.OutputListenerCompanion;

@DjinniGenerated
public abstract class NativeMiniAudioOutputListener {
    public static final OutputListenerCompanion Companion = new OutputListenerCompanion();

    abstract public void onNotification(NativeMiniAudioNotificationType type);
}
