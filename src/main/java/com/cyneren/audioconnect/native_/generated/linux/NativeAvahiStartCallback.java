package com.cyneren.audioconnect.native_.generated.linux;

import unnamed.DjinniGenerated;
import unnamed.NativeAvahiStartCallbackCompanion;

/**
 * <h1><strong>Avahi Start Callback</strong></h1>
 * <br />Receives the client and server state changes of the Avahi wrapper
 */
@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeAvahiStartCallback
{

    /**
     * <h2>Check if can continue operation?</h2>
     */
    public abstract boolean canContinue();

    /**
     * <h2>Avahi as Client</h2>
     * <br />Signal that connection was successful
     */
    public abstract void onClientSuccess();

    /**
     * <h2>Avahi as Client</h2>
     * <br />Connection to Avahi Server failed
     * @param err The reason why connection failed
     */
    public abstract void onClientFailure(NativeAvahiError err);

    /**
     * <h2>Avahi as Client</h2>
     * <br />Signal that connecting is underway
     */
    public abstract void onClientConnecting();

    /**
     * <h2>Avahi as Server</h2>
     * <br />Signal that Avahi is registering as server
     */
    public abstract void onServerRegistering();

    /**
     * <h2>Avahi as Server</h2>
     * <br />Signal that the Avahi server is running
     */
    public abstract void onServerRunning();

    /**
     * <h2>Avahi as Server</h2>
     * <br />Signal that the server registration collided
     */
    public abstract void onServerCollision();

    ///@hideinitializer
    public static final NativeAvahiStartCallbackCompanion Companion = new NativeAvahiStartCallbackCompanion();

}
