/*
 * Guards for serializers that only work with the Json format. The decoder check returns the
 * decoder as a JsonDecoder, the encoder check only verifies the type, and each throws
 * IllegalStateException naming the actual class when the type does not match.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

public abstract class JsonSerializerChecks {

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) jsonDecoder = (JsonDecoder) decoder;
        else jsonDecoder = null;
        // A non-JSON decoder leaves jsonDecoder null and falls through to the error.
        if (jsonDecoder != null) return jsonDecoder;
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");

        Class kClass = decoder.getClass();

        // The message is built by ErrorMessages.buildTypeMessage from the fixed prefix in sb and
        // the decoder's runtime class.
        throw new IllegalStateException(ErrorMessages.buildTypeMessage(kClass, sb));
    }

    /**
     * Returns nothing; passing the check only confirms that the encoder is a JsonEncoder.
     */
    public static final void checkJsonEncoder(Encoder encoder) {
        JsonEncoder jsonEncoder;
        if (encoder instanceof JsonEncoder) jsonEncoder = (JsonEncoder) encoder;
        else jsonEncoder = null;
        // Returns silently on a JsonEncoder; anything else reaches the throw below.
        if (jsonEncoder != null) return;
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");

        Class kClass = encoder.getClass();

        throw new IllegalStateException(ErrorMessages.buildTypeMessage(kClass, sb));
    }

}
