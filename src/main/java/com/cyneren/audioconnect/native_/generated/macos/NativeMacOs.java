/*
 * Exposes miscellaneous macOS calls as static methods: each public proxy_ method passes its
 * argument unchanged to a private static native method of the same name and returns its result, so
 * Java code reaches the native methods only through these wrappers.
 */
package com.cyneren.audioconnect.native_.generated.macos;

import com.snapchat.djinni.Outcome;

import unnamed.DjinniGenerated;
import unnamed.NativeMacOsCompanion;

/**
 * <h1><strong>MacOs API</strong></h1>
 * <br />Class that wraps miscellaneous MacOs APIs
 */
@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeMacOs
{

    /**
     * Returns an Outcome holding either a Byte value or an Integer error for the requested QoS
     * class.
     */
    public static Outcome<Byte,Integer> proxy_setQos(NativeQosClass nqc)
    {
        return setQos(nqc);
    }
    private static native Outcome<Byte,Integer> setQos(NativeQosClass nqc);

    /**
     * Registers the delegate with native code and returns the native side's boolean result;
     * proxy_removeAppDelegate detaches it.
     */
    public static boolean proxy_setAppDelegate(NativeAppDelegate delg)
    {
        return setAppDelegate(delg);
    }
    private static native boolean setAppDelegate(NativeAppDelegate delg);

    public static void proxy_removeAppDelegate()
    {
        removeAppDelegate();
    }
    private static native void removeAppDelegate();

    public static boolean proxy_setActivationPolicyAsRegular()
    {
        return setActivationPolicyAsRegular();
    }
    private static native boolean setActivationPolicyAsRegular();

    public static boolean proxy_setActivationPolicyAsAccessory()
    {
        return setActivationPolicyAsAccessory();
    }
    private static native boolean setActivationPolicyAsAccessory();

    public static void proxy_activateApp()
    {
        activateApp();
    }
    private static native void activateApp();

    ///@hideinitializer
    public static final NativeMacOsCompanion Companion = new NativeMacOsCompanion();

}
