package unnamed;

import androidx.compose.ui.Modifier;

public interface EventHandler {
    /**
     * Parameter order is fixed by every implementation.
     */
    void handle(EventSource source, Modifier modifier, ComposerImpl composer, int flags);
}
