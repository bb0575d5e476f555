package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/** kotlin-reflect's TypeConstructor under the called name. */
public interface TypeConstructorInfo extends TypeConstructor {
}
