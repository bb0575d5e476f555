/*
 * Check over a function descriptor that returns null when its last value parameter passes and an
 * error message otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public final class ParameterDefaultChecker implements Function1 {
    public static final ParameterDefaultChecker INSTANCE;
    static {
        INSTANCE = new ParameterDefaultChecker();
    }

    @Override
    public final Object invoke(Object descriptor) {
        FunctionDescriptor function = (FunctionDescriptor) descriptor;
        ValueParameterDescriptor lastParameter;
        // A function with no value parameters skips this block and gets the message.
        if((lastParameter = (ValueParameterDescriptor)CollectionsKt.lastOrNull(function.getValueParameters())) != null) {
            List start = Collections.singletonList(lastParameter);
            DefaultValueSelector neighbors = DefaultValueSelector.ANY;
            DefaultValuePredicate predicate = DefaultValuePredicate.INSTANCE;
            // Passed to the handler along with the predicate; the Boolean that the search returns
            // is what decides the check.
            boolean[] found = new boolean[1];
            // Looks through the parameter and what it overrides for a declared default value.
            if(!(Boolean)GraphSearch.dfs(start, neighbors, new AnyMatchHandler(predicate, found)) && lastParameter.getVarargElementType() == null) {
                // Null means the check passed: no default was found and the parameter is not a
                // vararg, as with a plain last parameter (x: Int).
                return null;
            }
        }
        return "last parameter should not have a default value or be a vararg";
    }
}
