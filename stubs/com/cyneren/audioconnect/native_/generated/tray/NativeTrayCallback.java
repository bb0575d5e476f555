package com.cyneren.audioconnect.native_.generated.tray;

/** Stand-in for the native tray binding's menu-entry callback. */
public abstract class NativeTrayCallback {
    public abstract void onClick();
}
