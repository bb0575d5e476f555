/*
 * Callback contract for capture: implementers receive notifications of a given type and an integer
 * count when input becomes available.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import unnamed.InputListenerCompanion;
import unnamed.DjinniGenerated;

@DjinniGenerated
public abstract class NativeMiniAudioInputListener {
    public static final InputListenerCompanion Companion = new InputListenerCompanion();

    abstract public void onNotification(NativeMiniAudioNotificationType type);

    abstract public void onInputAvailable(int count);
}
