package unnamed;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Builder of a ProtoMessage: by itself it keeps everything it reads or merges as unknown fields
 * and builds a message of its default instance's type. The builders of messages with fields
 * extend it.
 */
public class ProtoMessageBuilder extends AbstractMessageBuilder {
    private final ProtoMessage defaultInstance;

    /**
     * Leaves no default instance, so subclasses using these constructors must override
     * getDefaultInstanceForType.
     */
    protected ProtoMessageBuilder() {
        this.defaultInstance = null;
    }

    protected ProtoMessageBuilder(Object parent) {
        super(parent);
        this.defaultInstance = null;
    }

    public ProtoMessageBuilder(Message defaultInstance) {
        this.defaultInstance = (ProtoMessage) defaultInstance;
    }

    public ProtoMessageBuilder(Message defaultInstance, Object parent) {
        super(parent);
        this.defaultInstance = (ProtoMessage) defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Takes the table from the default instance, so a null instance throws
        // NullPointerException.
        return ((ProtoMessage) getDefaultInstanceForType()).getFieldAccessorTable();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    /** Merges [other] as its own type's builder merges it. */
    public ProtoMessageBuilder mergeFrom(ProtoMessage other) {
        return (ProtoMessageBuilder) mergeFrom((Message) other);
    }

    @Override
    public AbstractMessageBuilder mergeFrom(Message other) {
        // The default instance holds nothing, so merging it changes nothing.
        if (other == getDefaultInstanceForType()) return this;
        // A message of another class goes through the superclass's merge; only the same class is
        // merged by its unknown fields.
        if (other.getClass() != getDefaultInstanceForType().getClass()) return super.mergeFrom(other);
        mergeUnknownFields(((ProtoMessage) other).unknownFields);
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        try {
            boolean done = false;
            while (!done) {
                // Stops at tag 0, the end of input, or when mergeFieldFrom returns false for an
                // end-group tag.
                int tag = input.readTag();
                if (tag == 0 || !getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when there is one.
            throw e.unwrapIOException();
        } finally {
            // Runs even on failure, so the parent learns of the fields merged before it.
            onChanged();
        }
        return this;
    }

    /** Tells the parent builder of a change. */
    public void markChanged() {
        onChanged();
    }

    @Override
    public void markClean() {
        super.markClean();
    }

    @Override
    public void onBuilt() {
        super.onBuilt();
    }

    @Override
    public ProtoMessage buildPartial() {
        // create is called on the default instance so that subclasses build their own type.
        ProtoMessage result = ((ProtoMessage) getDefaultInstanceForType()).create(this);
        onBuilt();
        return result;
    }

    @Override
    public Message build() {
        ProtoMessage result = buildPartial();
        // ProtoMessage.isInitialized is always true, so this throws only for a subclass that
        // overrides it.
        if (!result.isInitialized()) throw newUninitializedMessageException(result);
        return result;
    }
}
