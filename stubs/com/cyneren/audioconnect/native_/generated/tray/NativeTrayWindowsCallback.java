package com.cyneren.audioconnect.native_.generated.tray;

/** Stand-in for the native tray binding's Windows callback: a click on the Windows tray icon. */
public abstract class NativeTrayWindowsCallback {
    public abstract void onIconClick();
}
