/*
 * Holds one contract effect as a protocol buffer lite message and converts it to and from the wire
 * format. Five fields are kept: an effect-kind enum (field 1), repeated expression conditions
 * (field 2), one expression condition (field 3), an invocation-count enum (field 4) and a
 * condition-kind enum (field 5). The stream constructor parses them, writeTo and getSerializedSize
 * emit them, and bitField0 records which optional ones were present so only those are written.
 * isInitialized and getSerializedSize memoize their answers in fields that start at -1, and
 * unrecognized input is kept in unknownFields and written back unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class ContractEffectMessage extends GeneratedMessageLite {
   public static final ContractEffectMessage DEFAULT_INSTANCE;
   public static final ContractEffectParser PARSER;
   public final ByteString unknownFields;
   /**
    * Presence bits: 1 return kind, 2 condition, 4 invocation kind, 8 conclusion kind; the
    * conditions list has no bit and each of its entries is written.
    */
   public int bitField0;
   public EffectKind returnKind;
   public List conditions;
   public ProtoBuf.Expression condition;
   public InvocationCount invocationKind;
   public ConditionKind conclusionKind;
   /**
    * -1 not yet checked, 0 known incomplete, 1 known complete.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first computes the size.
    */
   public int memoizedSerializedSize;

   @Override
   public final ContractEffectMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Parser getParserForType() {
      return PARSER;
   }

   @Override
   public final GeneratedMessageLite.Builder newBuilderForType() {
      return new ContractEffectBuilder();
   }

   @Override
   public final GeneratedMessageLite.Builder toBuilder() {
      return (new ContractEffectBuilder()).mergeFrom(this);
   }

   /**
    * Complete only if every nested condition and, when bit 2 is set, the single condition are
    * complete; the verdict is cached so later calls return at once.
    */
   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         for (int i = 0; i < this.conditions.size(); ++i) {
            if (!((ProtoBuf.Expression) this.conditions.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.bitField0 & 2) == 2 && !this.condition.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         int value = this.returnKind.number;
         output.writeRawVarint32(8);
         output.writeEnumNoTag(value);
      }

      for (int i = 0; i < this.conditions.size(); ++i) {
         output.writeMessage(2, (MessageLite) this.conditions.get(i));
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(3, this.condition);
      }

      if ((this.bitField0 & 4) == 4) {
         int value = this.invocationKind.number;
         output.writeRawVarint32(32);
         output.writeEnumNoTag(value);
      }

      if ((this.bitField0 & 8) == 8) {
         int value = this.conclusionKind.number;
         output.writeRawVarint32(40);
         output.writeEnumNoTag(value);
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeEnumSize(1, this.returnKind.number);
         }

         for (int i = 0; i < this.conditions.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.conditions.get(i));
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(3, this.condition);
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(4, this.invocationKind.number);
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeEnumSize(5, this.conclusionKind.number);
         }

         this.memoizedSerializedSize = size += this.unknownFields.size();
         return size;
      }
   }

   static {
      // The default instance gets its field defaults here because the no-argument constructor sets
      // only the memo fields and unknownFields.
      PARSER = new ContractEffectParser();
      DEFAULT_INSTANCE = new ContractEffectMessage();
      DEFAULT_INSTANCE.returnKind = EffectKind.RETURNS_CONSTANT;
      DEFAULT_INSTANCE.conditions = Collections.EMPTY_LIST;
      DEFAULT_INSTANCE.condition = ProtoBuf.Expression.getDefaultInstance();
      DEFAULT_INSTANCE.invocationKind = InvocationCount.AT_MOST_ONCE;
      DEFAULT_INSTANCE.conclusionKind = ConditionKind.CONCLUSION_CONDITION;
   }

   public ContractEffectMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   /**
    * Parses fields until tag 0 or an end-group key; a field may repeat, in which case an enum
    * keeps the last known value and the single condition is merged into the earlier one. Defaults
    * are set first so absent fields read the same as in DEFAULT_INSTANCE.
    */
   public ContractEffectMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.returnKind = EffectKind.RETURNS_CONSTANT;
         this.conditions = Collections.EMPTY_LIST;
         this.condition = ProtoBuf.Expression.getDefaultInstance();
         this.invocationKind = InvocationCount.AT_MOST_ONCE;
         this.conclusionKind = ConditionKind.CONCLUSION_CONDITION;
         // Local bit 2 notes that conditions was replaced by a fresh list, which the finally block
         // must freeze.
         int mutable_bitField0_ = 0;
         ByteString.Output unknownFieldsOutput = ByteString.newOutput();
         // Unknown fields and unknown enum numbers are copied here so writeTo can emit them
         // unchanged.
         CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
         boolean done = false;

         try {
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Key 8 is field 1 as a varint. An enum number outside 0 to 3, say 7, is not
                  // dropped: key and number go to the unknown bytes, bit 1 stays clear and the
                  // return kind keeps its default.
                  case 8: {
                     int rawValue = input.readEnum();
                     EffectKind value;
                     switch (rawValue) {
                        case 0:
                           value = EffectKind.RETURNS_CONSTANT;
                           break;
                        case 1:
                           value = EffectKind.CALLS;
                           break;
                        case 2:
                           value = EffectKind.RETURNS_NOT_NULL;
                           break;
                        case 3:
                           value = EffectKind.RETURNS_RESULT_OF;
                           break;
                        default:
                           value = null;
                     }

                     if (value == null) {
                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                     } else {
                        this.bitField0 |= 1;
                        this.returnKind = value;
                     }
                     break;
                  }
                  // Key 18 is field 2, length-delimited; each occurrence appends one expression.
                  case 18:
                     if ((mutable_bitField0_ & 2) != 2) {
                        this.conditions = new ArrayList();
                        mutable_bitField0_ |= 2;
                     }

                     this.conditions.add(input.readMessage(ProtoBuf.Expression.PARSER, extensionRegistry));
                     break;
                  // Key 26 is field 3; a second occurrence is merged into the first through a
                  // builder instead of replacing it.
                  case 26: {
                     ProtoBuf.Expression.Builder subBuilder = null;
                     if ((this.bitField0 & 2) == 2) {
                        subBuilder = ProtoBuf.Expression.newBuilder().mergeFrom(this.condition);
                     }

                     this.condition = (ProtoBuf.Expression) input.readMessage(ProtoBuf.Expression.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.condition);
                        this.condition = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     break;
                  }
                  case 32: {
                     int rawValue = input.readEnum();
                     InvocationCount value;
                     switch (rawValue) {
                        case 0:
                           value = InvocationCount.AT_MOST_ONCE;
                           break;
                        case 1:
                           value = InvocationCount.EXACTLY_ONCE;
                           break;
                        case 2:
                           value = InvocationCount.AT_LEAST_ONCE;
                           break;
                        default:
                           value = null;
                     }

                     if (value == null) {
                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                     } else {
                        this.bitField0 |= 4;
                        this.invocationKind = value;
                     }
                     break;
                  }
                  case 40: {
                     int rawValue = input.readEnum();
                     ConditionKind value;
                     switch (rawValue) {
                        case 0:
                           value = ConditionKind.CONCLUSION_CONDITION;
                           break;
                        case 1:
                           value = ConditionKind.RETURNS_CONDITION;
                           break;
                        case 2:
                           value = ConditionKind.HOLDSIN_CONDITION;
                           break;
                        default:
                           value = null;
                     }

                     if (value == null) {
                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                     } else {
                        this.bitField0 |= 8;
                        this.conclusionKind = value;
                     }
                     break;
                  }
                  // Other keys are copied into the unknown bytes; skipField returns false on an
                  // end-group key, which ends this message.
                  default:
                     if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so a caller can inspect what
            // was read; a plain IOException is wrapped the same way below.
            e.setUnfinishedMessage(this);
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
         } finally {
            // Runs on success and failure alike, so the list is frozen and the unknown bytes are
            // captured even when parsing stops early.
            if ((mutable_bitField0_ & 2) == 2) {
               this.conditions = Collections.unmodifiableList(this.conditions);
            }

            try {
               unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from parsing leave this constructor as they are through sneakyThrow,
         // although the constructor declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the unknown bytes from the builder and starts both memo fields at -1 so they are
    * computed for the new message.
    */
   public ContractEffectMessage(ContractEffectBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
