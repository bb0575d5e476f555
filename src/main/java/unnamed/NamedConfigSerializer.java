/*
 * Converts NamedConfig to and from a kotlinx.serialization structure of two elements, a string
 * name at index 0 and a nested ConfigSpec at index 1. The descriptor is built once in the static
 * block and shared by serialize and deserialize, and the order of childSerializers matches the
 * element indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NamedConfigSerializer implements GeneratedSerializer {
  public static final NamedConfigSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  public NamedConfigSerializer() {
  }

  static {
    NamedConfigSerializer instance = new NamedConfigSerializer();
    INSTANCE = instance;
    // Both elements are added with isOptional false, so formats treat them as required.
    PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("xea", instance, 2);
    classDescriptor.addElement("name", false);
    classDescriptor.addElement("configSpec", false);
    descriptor = classDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE, ConfigSpecSerializer.INSTANCE};
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    NamedConfig config = (NamedConfig) value;
    SerialDescriptor structureDescriptor = descriptor;
    CompositeEncoder output = encoder.beginStructure(structureDescriptor);
    // Writes both elements in index order inside one structure, which endStructure closes.
    output.encodeStringElement(structureDescriptor, 0, config.name);
    output.encodeSerializableElement(structureDescriptor, 1, ConfigSpecSerializer.INSTANCE, config.configSpec);
    output.endStructure(structureDescriptor);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor structureDescriptor = descriptor;
    boolean decoding = true;
    int seenMask = 0;
    String name = null;
    ConfigSpec configSpec = null;
    CompositeDecoder input = decoder.beginStructure(structureDescriptor);

    // Reads elements in whatever order the decoder reports until DECODE_DONE; any index other than
    // 0 or 1 throws UnknownFieldException.
    while (decoding) {
      int index = input.decodeElementIndex(structureDescriptor);
      switch (index) {
        case CompositeDecoder.DECODE_DONE:
          decoding = false;
          break;
        case 0:
          name = input.decodeStringElement(structureDescriptor, 0);
          // seenMask records which elements arrived, bit 1 for name and bit 2 for configSpec;
          // input holding only the name ends with mask 1 and a null configSpec, and the
          // NamedConfig constructor receives that mask.
          seenMask |= 1;
          break;
        case 1:
          // The configSpec read so far is passed as the old value, so a repeated element reaches
          // the serializer together with the earlier result.
          configSpec =
              (ConfigSpec) input.decodeSerializableElement(
                  structureDescriptor, 1, ConfigSpecSerializer.INSTANCE, configSpec);
          seenMask |= 2;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }

    input.endStructure(structureDescriptor);
    return new NamedConfig(seenMask, name, configSpec);
  }
}
