/*
 * Accepts a function only if no value parameter has varargs and a depth-first search from each
 * parameter finds no match for DefaultValuePredicate; getInvalidityReason reruns isValid and
 * returns null or a fixed message.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public final class VarargsDefaultValueChecker implements Checker {
    /**
     * The class has no fields, so this one instance serves every call.
     */
    public static final VarargsDefaultValueChecker INSTANCE = new VarargsDefaultValueChecker();

    @Override
    public boolean isValid(FunctionDescriptor functionDescriptor) {
        List<ValueParameterDescriptor> parameters = functionDescriptor.getValueParameters();
        // No parameters means valid at once; the loop alone would also end with true.
        if (parameters.isEmpty()) {
            return true;
        }
        for (ValueParameterDescriptor parameter : parameters) {
            List<ValueParameterDescriptor> roots = Collections.singletonList(parameter);
            DefaultValueSelector neighbors = DefaultValueSelector.ANY;
            DefaultValuePredicate predicate = DefaultValuePredicate.INSTANCE;
            boolean[] found = new boolean[1];
            // passes only without a declared or inherited default value and without varargs
            if (!(Boolean) GraphSearch.dfs(roots, neighbors, new AnyMatchHandler(predicate, found))
                    && parameter.getVarargElementType() == null) {
                continue;
            }
            return false;
        }

        return true;
    }

    @Override
    public String getInvalidityReason(FunctionDescriptor functionDescriptor) {
        if (isValid(functionDescriptor)) {
            return null;
        } else {
            return "should not have varargs or parameters with default values";
        }
    }
}
