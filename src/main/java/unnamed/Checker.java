package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/** A modifier check of a function (kotlin-reflect's Check): whether it passes, and why not. */
public interface Checker {
    /**
     * This is true when the function passes the check.
     */
    boolean isValid(FunctionDescriptor functionDescriptor);

    /**
     * This is only meaningful when isValid returns false for the same function.
     */
    String getInvalidityReason(FunctionDescriptor functionDescriptor);
}
