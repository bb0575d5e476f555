package unnamed;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/** Builder of EnableWindowsStartup: text (field 1) and enabled (field 2). */
public final class EnableWindowsStartupBuilder extends ProtoMessageBuilder {
    private String text = "";
    private boolean enabled;

    public EnableWindowsStartupBuilder() {
    }

    public EnableWindowsStartupBuilder(Object parent) {
        super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageTypes.messageFields7.ensureFieldAccessorsInitialized(EnableWindowsStartup.class, EnableWindowsStartupBuilder.class);
    }

    /** Takes other's text when not empty and its flag when set, as proto3 merges. */
    public EnableWindowsStartupBuilder mergeFrom(EnableWindowsStartup other) {
        // The default instance has nothing to merge, so onChanged is not called.
        if (other == EnableWindowsStartup.DEFAULT_INSTANCE) return this;
        if (!other.text.isEmpty()) text = other.text;
        if (other.enabled) enabled = true;
        // Unknown fields are merged too, so fields this class does not know are kept.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(Message other) {
        // Messages of other types take the generic merge of the superclass.
        return other instanceof EnableWindowsStartup message ? mergeFrom(message) : super.mergeFrom(other);
    }

    @Override
    public EnableWindowsStartupBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag 0 means the input has ended; 10 is field 1 length-delimited, 16 is field 2
                // as a varint.
                if (tag == 0) done = true;
                else if (tag == 10) text = input.readStringRequireUtf8();
                else if (tag == 16) enabled = input.readBool();
                else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one.
            throw e.unwrapIOException();
        } finally {
            // Runs on failure too, since fields read before the failure stay in the builder.
            onChanged();
        }
        return this;
    }

    @Override
    public EnableWindowsStartup buildPartial() {
        // The constructor copies no fields; text and enabled are set on the next two lines.
        EnableWindowsStartup result = new EnableWindowsStartup(this);
        result.text = text;
        result.enabled = enabled;
        onBuilt();
        return result;
    }

    @Override
    public EnableWindowsStartup build() {
        EnableWindowsStartup result = buildPartial();
        // isInitialized is always true for this message, so this line never throws.
        if (!result.isInitialized()) throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public EnableWindowsStartup getDefaultInstanceForType() {
        return EnableWindowsStartup.DEFAULT_INSTANCE;
    }
}
