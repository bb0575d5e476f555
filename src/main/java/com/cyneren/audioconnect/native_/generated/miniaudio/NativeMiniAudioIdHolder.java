/*
 * Abstract Java view of an identifier object whose only operation returns its value as a string.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import unnamed.IdHolderCompanion;
import unnamed.DjinniGenerated;

@DjinniGenerated
public abstract class NativeMiniAudioIdHolder {
    public static final IdHolderCompanion Companion = new IdHolderCompanion();

    abstract public String getStringValue();
}
