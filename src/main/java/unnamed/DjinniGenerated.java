package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the code the djinni generator wrote for the native bindings.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DjinniGenerated {
}
