package unnamed;

import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Encoder under the called name. */
public interface FormatEncoder extends Encoder {
}
