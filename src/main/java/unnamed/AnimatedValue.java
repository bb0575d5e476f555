package unnamed;

import androidx.compose.runtime.State;

/** An animated value that reads as a Compose State. */
public interface AnimatedValue extends State {
}
