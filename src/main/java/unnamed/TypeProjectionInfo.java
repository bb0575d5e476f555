package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

/** kotlin-reflect's TypeProjection under the called name. */
public interface TypeProjectionInfo extends TypeProjection {
}
