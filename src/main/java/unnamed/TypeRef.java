package unnamed;

import java.lang.reflect.Type;

/** java.lang.reflect's Type under the called name. */
public interface TypeRef extends Type {
}
