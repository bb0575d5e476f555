/*
 * Java-side callbacks for macOS application events; an implementation is passed to native code
 * through NativeMacOs.setAppDelegate and detached with removeAppDelegate.
 */
package com.cyneren.audioconnect.native_.generated.macos;

import unnamed.DjinniGenerated;
import unnamed.NativeAppDelegateCompanion;

@DjinniGenerated
@SuppressWarnings("unchecked")
public abstract class NativeAppDelegate
{

    public abstract boolean shouldAppTerminate();

    public abstract boolean applicationShouldHandleReopen(boolean hasVisibleWindows);

    ///@hideinitializer
    public static final NativeAppDelegateCompanion Companion = new NativeAppDelegateCompanion();

}
