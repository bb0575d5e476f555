package unnamed;

/** Checks the parameters an agreement is started with. */
public final class AgreementUtils {
    public static void validate(AgreementParams params) {
        if (params == null) {
            throw new IllegalArgumentException("agreement parameters are null");
        }
    }
}
