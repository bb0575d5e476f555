package unnamed;

import kotlin.jvm.internal.Reflection;

/** Ends an error message with the Kotlin class of the offending object. */
public final class ErrorMessages {
    public static String buildTypeMessage(Class jClass, StringBuilder sb) {
        // The caller's message comes first; the Kotlin class is appended at its end.
        return sb.append(Reflection.getOrCreateKotlinClass(jClass)).toString();
    }
}
