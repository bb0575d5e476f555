package unnamed;

/** A decoder of the Json format (kotlinx.serialization's JsonDecoder). */
public interface JsonFormatDecoder extends FormatDecoder {
}
