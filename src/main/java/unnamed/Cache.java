package unnamed;

import java.lang.reflect.Method;

/** The reflective Parameter.getName lookups, once found (kotlin-reflect's parameter-name loader cache). */
public record Cache(Method getParameters, Method getName) {
}
