package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor under the called name. */
public interface TypeDescriptor extends SerialDescriptor {
}
