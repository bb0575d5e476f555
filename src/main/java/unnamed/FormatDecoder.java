package unnamed;

import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under the called name. */
public interface FormatDecoder extends Decoder {
}
