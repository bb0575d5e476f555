package unnamed;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;

/**
 * A generated builder of a backend message with a oneof, under the names its subclass gives
 * protobuf's members: protobuf's own calls (descriptor, field accessors, parsing) reach them here.
 */
public abstract class BaseMessageBuilder extends ProtoMessageBuilder implements CommonBuilder {
    protected BaseMessageBuilder() {
    }

    protected BaseMessageBuilder(NestedFieldBuilder parent) {
        super(parent);
    }

    public abstract Descriptor getDescriptor();

    public abstract FieldAccessorTable getFieldAccessors();

    public abstract BuiltMessage buildChecked();

    public abstract BaseMessageBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensions);

    public abstract CommonBuilder mergeFromAny(BaseMessage other);

    public abstract BuiltMessage buildPartialResult();

    public abstract BaseMessage getDefaultInstance();

    public abstract void mergeFromReader(CodedInputStream input, ExtensionRegistryLite extensions);

    /** Merges a message of another type field by field, as protobuf's reflection does. */
    public CommonBuilder mergeFromMessage(BaseMessage other) {
        // Calls the superclass's mergeFrom, not this class's final override, which would hand the
        // message back to mergeFromAny.
        super.mergeFrom(other);
        return this;
    }

    /**
     * These overrides are final, so subclasses supply protobuf's members only through the abstract
     * names above.
     */
    @Override
    public final Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return getFieldAccessors();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(Message other) {
        // A Message that is not a BaseMessage fails the cast. mergeFromAny's result must also be
        // an AbstractMessageBuilder.
        return (AbstractMessageBuilder) mergeFromAny((BaseMessage) other);
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
        // The result is returned as protobuf's builder type, so readFrom's builder must also be
        // one.
        return readFrom(input, extensions);
    }
}
