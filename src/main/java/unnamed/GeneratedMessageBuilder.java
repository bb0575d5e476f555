package unnamed;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * A generated builder of the backend's protobuf messages under the names its subclasses give
 * protobuf's members: protobuf's own calls (field accessors, parsing) reach them here.
 */
public abstract class GeneratedMessageBuilder extends ProtoMessageBuilder {
    protected GeneratedMessageBuilder() {
    }

    protected GeneratedMessageBuilder(BuilderParent parent) {
        super(parent);
    }

    /**
     * The table protobuf's reflection reaches the fields through; subclasses supply it here.
     */
    public abstract FieldAccessorTable getFieldAccessorTable();

    /**
     * Final so protobuf always gets the subclass's table through getFieldAccessorTable.
     */
    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return getFieldAccessorTable();
    }

    public abstract GeneratedMessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry)
            throws IOException;

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A registry that is only an ExtensionRegistryLite fails this cast with
        // ClassCastException; a null passes through.
        return mergeFromStream(input, (ExtensionRegistry) extensionRegistry);
    }

    public abstract Message build2();

    public abstract AbstractMessageBuilder mergeFromMessage(Message other);

    public abstract MessageLite buildPartialForType();

    public abstract void mergeFromInput(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException;
}
