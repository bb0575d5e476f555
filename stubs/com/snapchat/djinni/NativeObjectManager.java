package com.snapchat.djinni;

import java.lang.ref.Cleaner;
import java.lang.reflect.Method;

/**
 * Stand-in for djinni's support library (com.snapchat.djinni, not served by a registry): frees a
 * proxy's native object, through the proxy class's static {@code nativeDestroy(long)}, once the
 * proxy is unreachable.
 */
public final class NativeObjectManager {
    public static final NativeObjectManager Companion = new NativeObjectManager();

    private static final Cleaner CLEANER = Cleaner.create();

    private NativeObjectManager() {
    }

    public void register(Object proxy, long nativeRef) {
        Method destroy;
        try {
            destroy = proxy.getClass().getMethod("nativeDestroy", long.class);
            // The proxies are package-private classes: their public method is reached through reflection.
            destroy.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(proxy.getClass() + " has no nativeDestroy(long)", e);
        }
        CLEANER.register(proxy, () -> {
            try {
                destroy.invoke(null, nativeRef);
            } catch (ReflectiveOperationException ignored) {
                // The native object is left to the process's end.
            }
        });
    }
}
