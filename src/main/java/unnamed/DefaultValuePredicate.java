package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/** Whether a value parameter declares a default value itself. */
public class DefaultValuePredicate implements Function1<ValueParameterDescriptor, Boolean> {
    public static final DefaultValuePredicate INSTANCE = new DefaultValuePredicate();

    @Override
    public Boolean invoke(ValueParameterDescriptor parameter) {
        // Only a default declared on this very parameter counts, not one inherited from an
        // overridden parameter.
        return parameter.declaresDefaultValue();
    }
}
