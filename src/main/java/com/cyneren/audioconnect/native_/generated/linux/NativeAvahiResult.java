package com.cyneren.audioconnect.native_.generated.linux;

import unnamed.DjinniGenerated;
import unnamed.NativeAvahiResultCompanion;

/**
 * <h1><strong>Avahi Result</strong></h1>
 * <br />Handle to an operation of the Avahi wrapper
 */
@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeAvahiResult
{

    /**
     * <h2>Cancel the result</h2>
     */
    public abstract void cancel();

    ///@hideinitializer
    public static final NativeAvahiResultCompanion Companion = new NativeAvahiResultCompanion();

}
