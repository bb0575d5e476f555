package androidx.lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A {@link LifecycleObserver} with default empty implementations. Use this interface to avoid
 * implementing empty methods in observers.
 */
public interface DefaultLifecycleObserver extends LifecycleObserver {
    /**
     * Every callback defaults to doing nothing, so an implementer overrides only the lifecycle
     * events it cares about.
     */
    public default void onCreate(LifecycleOwner owner) {}

    public default void onStart(LifecycleOwner owner) {}

    public default void onResume(LifecycleOwner owner) {}

    public default void onPause(LifecycleOwner owner) {}

    public default void onStop(LifecycleOwner owner) {}

    public default void onDestroy(LifecycleOwner owner) {}
}
