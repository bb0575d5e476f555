package unnamed;

/** The result of a step: a {@link Success} with its value or an {@link ErrorResult} with its error. */
public sealed interface ConvertResult permits Success, ErrorResult {
}
