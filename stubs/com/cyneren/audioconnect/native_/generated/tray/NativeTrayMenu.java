package com.cyneren.audioconnect.native_.generated.tray;

import java.util.ArrayList;

/**
 * Stand-in for the native tray binding's menu record: an entry's text ("-" is a separator), its
 * click callback and its submenu.
 */
public final class NativeTrayMenu {
    final String text;
    final NativeTrayCallback callback;
    final ArrayList<NativeTrayMenu> submenu;

    public NativeTrayMenu(String text, NativeTrayCallback callback, ArrayList<NativeTrayMenu> submenu) {
        this.text = text;
        this.callback = callback;
        this.submenu = submenu;
    }

    public String getText() {
        return text;
    }

    public NativeTrayCallback getCallback() {
        return callback;
    }
}
