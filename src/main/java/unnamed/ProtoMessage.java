package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * A message of the backend's protobuf on protobuf-java's GeneratedMessage, under the names the
 * program gives its members. By itself it is a message whose fields the program does not read:
 * all it holds is kept as unknown fields. The backend's messages with fields extend it.
 */
public class ProtoMessage extends com.google.protobuf.GeneratedMessage implements BaseMessage, BuiltMessage {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    /** The message's unknown fields, readable by its builder (protobuf keeps its own protected). */
    public UnknownFieldSet unknownFields = super.unknownFields;

    protected ProtoMessage() {
    }

    /**
     * The unknownFields initializer runs after this super call, so it picks up the unknown fields
     * that came from the builder.
     */
    protected ProtoMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /** A new message of this type with [builder]'s content. */
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        // Subclasses override this so that buildPartial gives their own type. Here the result
        // holds only unknown fields.
        return new ProtoMessage(builder);
    }

    /** The backend's messages arrive as its Response message. */
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.responseMessageFields.ensureFieldAccessorsInitialized(ProtoMessage.class, ProtoMessageBuilder.class);
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        // Final, so subclasses supply their table through getFieldAccessorTable instead.
        return getFieldAccessorTable();
    }

    /** No field is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public ProtoMessageBuilder toBuilder() {
        // Starts from the default instance, so the builder builds this type, and then copies this
        // message in.
        return new ProtoMessageBuilder(getDefaultInstanceForType()).mergeFrom(this);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ProtoMessageBuilder(getDefaultInstanceForType());
    }

    @Override
    protected AbstractMessageBuilder newBuilderForType(BuilderParent parent) {
        return new ProtoMessageBuilder(getDefaultInstanceForType(), parent);
    }

    /** A builder of this message's type, nested under [parent]. */
    public ProtoMessageBuilder newNestedBuilder(unnamed.BuilderParent parent) {
        // The cast holds only while newBuilderForType returns a ProtoMessageBuilder.
        return (ProtoMessageBuilder) newBuilderForType(parentOf(parent));
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public MessageLite.Builder newBuilderForTypeFromDefault() {
        return toBuilder();
    }

    /** Protobuf's parent of a nested builder, from its own or the program's BuilderParent. */
    static AbstractMessage.BuilderParent parentOf(Object parent) {
        // Adapts through markDirty, the one method both parent types have. Null passes through as
        // null, and anything else throws ClassCastException.
        return parent instanceof unnamed.BuilderParent own ? own::markDirty : (AbstractMessage.BuilderParent) parent;
    }

    /** The program's BuilderParent, from protobuf's own or the program's. */
    static unnamed.BuilderParent ownParent(Object parent) {
        // The reverse of parentOf, with the same rules for null and for casts.
        return parent instanceof AbstractMessage.BuilderParent given ? given::markDirty : (unnamed.BuilderParent) parent;
    }
}
