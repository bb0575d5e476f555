package unnamed;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * Builder for ChangeProcessPriority. Bit 0 of bitField0_ records that value0 was set.
 */
public final class ChangeProcessPriorityBuilder extends GeneratedMessageBuilder {
    public int bitField0_;
    public boolean value0;

    @Override
    public final FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields15.ensureFieldAccessorsInitialized(ChangeProcessPriority.class,
                ChangeProcessPriorityBuilder.class);
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return MessageTypes.messageType15;
    }

    @Override
    public final ChangeProcessPriority buildPartial() {
        // The message is made from the builder first, then fields are copied into it.
        final ChangeProcessPriority result = new ChangeProcessPriority(this);
        int from_bitField0_ = bitField0_;
        // value is copied only when bit 0 is set. Otherwise the result keeps the value its
        // constructor gave it.
        if (from_bitField0_ != 0 && (from_bitField0_ & 0x00000001) != 0) {
            result.value = value0;
        }
        // onBuilt runs only after every field is copied.
        onBuilt();
        return result;
    }

    public final ChangeProcessPriorityBuilder mergeFrom(ChangeProcessPriority other) {
        // Merging the default instance changes nothing and skips onChanged.
        if (other == ChangeProcessPriority.DEFAULT_INSTANCE) return this;
        boolean otherValue = other.value;
        // Only true is merged. A merged false equals the default, so it never clears a true
        // already held here.
        if (otherValue) {
            value0 = otherValue;
            bitField0_ |= 0x00000001;
            onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        // This runs even when only unknown fields were merged, so after a true value onChanged
        // runs twice.
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ChangeProcessPriorityBuilder mergeFromStream(
            CodedInputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of input.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type: 1 << 3 | 0 = 8.
                    case 8:
                        // protobuf's readBool reads a varint and gives true for any nonzero value.
                        value0 = input.readBool();
                        // The bit is set even for a parsed false, unlike mergeFrom, which only
                        // records a true.
                        bitField0_ |= 0x00000001;
                        break;
                    default:
                        // Other fields are kept as unknown fields. Reading stops when
                        // mergeFieldFrom returns false.
                        if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // If the exception wraps an IOException, that IOException is thrown; otherwise the
            // exception itself is.
            throw e.unwrapIOException();
        } finally {
            // onChanged runs even when parsing throws, so fields already read are still reported.
            onChanged();
        }
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(Message other) {
        // Other message types are merged field by field through the superclass's reflection.
        if (other instanceof ChangeProcessPriority)
            return mergeFrom((ChangeProcessPriority) other);
        else {
            super.mergeFrom(other);
            return this;
        }
    }

    @Override
    public final Message build2() {
        final ChangeProcessPriority result = buildPartial();
        // isInitialized is always true, so this check never throws.
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final AbstractMessageBuilder mergeFromMessage(Message other) {
        if (other instanceof ChangeProcessPriority)
            return mergeFrom((ChangeProcessPriority) other);
        else {
            super.mergeFrom(other);
            return this;
        }
    }

    @Override
    public final MessageLite buildPartialForType() {
        return buildPartial();
    }

    @Override
    public final Message build() {
        final ChangeProcessPriority result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ChangeProcessPriority.DEFAULT_INSTANCE;
    }

    @Override
    public final void mergeFromInput(CodedInputStream parser, ExtensionRegistry ext) throws IOException {
        // Same rules as mergeFromStream: a null registry throws before any input is read.
        mergeFromStream(parser, ext);
    }

    public ChangeProcessPriorityBuilder() {
    }

    public ChangeProcessPriorityBuilder(BuilderParent parent) {
        // The builder reports its changes to this parent.
        super(parent);
    }
}
