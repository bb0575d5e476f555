package unnamed;

/** An encoder of the Json format (kotlinx.serialization's JsonEncoder). */
public interface JsonFormatEncoder extends FormatEncoder {
}
