/*
 * Annotation retained at runtime, so its single ValueType can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypedValueAnnotation {

    ValueType value();
}
