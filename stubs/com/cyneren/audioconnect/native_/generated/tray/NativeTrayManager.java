package com.cyneren.audioconnect.native_.generated.tray;

import java.awt.AWTException;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the native tray binding (the program's JNI tray library, not served by a registry):
 * hands the icon, tooltip and menu to java.awt.SystemTray. Without a tray host, initTray returns
 * -1 as the native library does when no tray exists.
 */
public final class NativeTrayManager {
    private List<NativeTrayMenu> items = List.of();
    private String tooltip = "";
    private File icon;
    private TrayIcon trayIcon;
    private final CountDownLatch exited = new CountDownLatch(1);

    public static NativeTrayManager create() {
        return new NativeTrayManager();
    }

    public void setItems(List<NativeTrayMenu> items) {
        this.items = items;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    /** Windows only: the native library calls it from the Windows tray; kept, not called here. */
    public void setWindowsCallback(NativeTrayWindowsCallback callback) {
    }

    /** The icon is [name].png in the icon folder [dir]. */
    public void setLinuxIcon(String dir, String name) {
        icon = new File(dir, name + ".png");
    }

    /** 0 when the icon is in the tray, -1 when no tray exists. */
    public int initTray() {
        if (GraphicsEnvironment.isHeadless() || !SystemTray.isSupported()) return -1;
        PopupMenu menu = new PopupMenu();
        for (NativeTrayMenu item : items) {
            if (item.getText().equals("-")) {
                menu.addSeparator();
            } else {
                MenuItem entry = new MenuItem(item.getText());
                entry.addActionListener(e -> item.getCallback().onClick());
                menu.add(entry);
            }
        }
        TrayIcon trayIcon = new TrayIcon(Toolkit.getDefaultToolkit().getImage(icon.getPath()), tooltip, menu);
        trayIcon.setImageAutoSize(true);
        try {
            SystemTray.getSystemTray().add(trayIcon);
        } catch (AWTException e) {
            return -1;
        }
        this.trayIcon = trayIcon;
        return 0;
    }

    /** Runs the tray's event loop: AWT runs it on its own thread, so this waits for exit(). */
    public int loop(boolean blocking) throws InterruptedException {
        if (blocking) exited.await();
        return exited.getCount() == 0 ? -1 : 0;
    }

    /** Removes the icon and ends the loop. */
    public void exit() {
        if (trayIcon != null) EventQueue.invokeLater(() -> SystemTray.getSystemTray().remove(trayIcon));
        exited.countDown();
    }
}
