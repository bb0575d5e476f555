package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

/** kotlin-reflect's operator function checks. */
public final class OperatorRules {
    public static final List checks = OperatorChecks.INSTANCE.getChecks$descriptors();
}
