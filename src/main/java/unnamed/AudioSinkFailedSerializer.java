/*
 * Writes and reads an AudioSinkFailed notice through kotlinx.serialization as a two-element
 * structure: a string errorId and an errorOneOf value. The errorOneOf serializer is resolved
 * lazily from the class's child serializer table. The static block builds the shared descriptor
 * once and attaches protobuf annotations. serialize emits both elements in index order, while
 * deserialize accepts them in whatever order the decoder yields and records which ones arrived.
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
import kotlin.Lazy;

/**
 * Stateless singleton, so INSTANCE and the descriptor are shared by every caller.
 */
public final class AudioSinkFailedSerializer implements GeneratedSerializer {
   public static final AudioSinkFailedSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AudioSinkFailedSerializer serializer;
      INSTANCE = serializer = new AudioSinkFailedSerializer();
      // The element count of 2 must match the two addElement calls below. Each pushAnnotation
      // attaches to the element added just before it, so errorId carries protobuf field number 1
      // and errorOneOf is marked as a oneof.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyneren.audioconnect.peer.api.session.types.ProtoAudioSessionNotice.AudioSinkFailed", serializer, 2);
      generatedDescriptor.addElement("errorId", false);
      generatedDescriptor.pushAnnotation(new ProtoNumber(1));
      generatedDescriptor.addElement("errorOneOf", false);
      generatedDescriptor.pushAnnotation(new ProtoOneOf());
      descriptor = generatedDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = AudioSinkFailed.$childSerializers;
      // Slot 0 of the lazy table is not read because errorId is a plain string; slot 1 holds the
      // errorOneOf serializer.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AudioSinkFailed notice = (AudioSinkFailed) value;
      SerialDescriptor desc;
      CompositeEncoder output = encoder.beginStructure(desc = descriptor);
      Lazy[] lazySerializers = AudioSinkFailed.$childSerializers;
      output.encodeStringElement(desc, 0, notice.errorId);
      output.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), notice.errorOneOf);
      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      // The loop runs until the decoder returns -1. seenFields records arrivals as bits, 1 for
      // errorId and 2 for errorOneOf, so a notice with both elements yields 3.
      int decoding = 1;
      int seenFields = 0;
      String errorId = null;
      ErrorOneOf errorOneOf = null;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] lazySerializers = AudioSinkFailed.$childSerializers;

      while (decoding != 0) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               decoding = 0;
               break;
            case 0:
               errorId = input.decodeStringElement(desc, 0);
               seenFields |= 1;
               break;
            case 1:
               // The value decoded so far is passed back as the previous value, so a repeated
               // element reaches the serializer together with the earlier result.
               errorOneOf = (ErrorOneOf) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), errorOneOf);
               seenFields |= 2;
               break;
            default:
               // Any index other than -1, 0 or 1 stops decoding with an exception.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The arrival mask goes to the constructor together with the raw values; an element that
      // never arrived is still null here.
      return new AudioSinkFailed(seenFields, errorId, errorOneOf);
   }
}
