/*
 * Exposes Window.removeWindowListener as a two-argument function through one shared INSTANCE.
 * invoke casts the first argument to Window and the second to WindowListener, removes the listener
 * and returns Unit; arguments of other types throw ClassCastException.
 */
package unnamed;

import java.awt.Window;
import java.awt.event.WindowListener;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WindowListenerRemover extends FunctionReferenceImpl implements Function2 {
    public static final WindowListenerRemover INSTANCE = new WindowListenerRemover();

    public WindowListenerRemover() {
        super(2, Window.class, "removeWindowListener", "removeWindowListener(Ljava/awt/event/WindowListener;)V", 0);
    }

    @Override
    public final Object invoke(Object window, Object listener) {
        ((Window) window).removeWindowListener((WindowListener) listener);
        return Unit.INSTANCE;
    }
}
