package unnamed;

/** Ends an error message with the Kotlin class of the offending object. */
public final class ErrorMessages {
    public static String buildTypeMessage(Reflection factory, Class jClass, StringBuilder sb) {
        return sb.append(factory.getKotlinClass(jClass)).toString();
    }
}
