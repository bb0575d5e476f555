package unnamed;

import java.lang.reflect.ParameterizedType;

/** java.lang.reflect's ParameterizedType under the called name. */
public interface ParameterizedTypeRef extends ParameterizedType, TypeRef {
}
