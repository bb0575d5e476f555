package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * A generated message of the backend's protobuf: protobuf-java's GeneratedMessage under the
 * names its subclasses give its members.
 */
public abstract class GeneratedMessage extends com.google.protobuf.GeneratedMessage {
    /** The message's unknown fields, readable by its builder (protobuf keeps its own protected). */
    public UnknownFieldSet unknownFields = super.unknownFields;

    protected GeneratedMessage() {
    }

    protected GeneratedMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public abstract FieldAccessorTable getFieldAccessorTable();

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return getFieldAccessorTable();
    }

    /** Protobuf's parent of a nested builder, from its own or the program's BuilderParent. */
    static AbstractMessage.BuilderParent parentOf(Object parent) {
        return parent instanceof unnamed.BuilderParent own ? own::markDirty : (AbstractMessage.BuilderParent) parent;
    }

    public MessageLite.Builder newBuilderForTypeFromDefault() {
        return toBuilder();
    }
}
