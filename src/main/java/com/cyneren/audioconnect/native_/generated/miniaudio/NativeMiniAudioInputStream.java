/*
 * Abstract contract for a capture stream: report whether it is alive and close it, with the
 * behaviour supplied by subclasses.
 */
package com.cyneren.audioconnect.native_.generated.miniaudio;

import unnamed.DjinniGenerated;
import unnamed.InputStreamCompanion;

@DjinniGenerated
public abstract class NativeMiniAudioInputStream {
    public static final InputStreamCompanion Companion = new InputStreamCompanion();

    abstract public boolean isAlive();

    abstract public void close();
}
