package unnamed;

import com.google.protobuf.GeneratedMessage;

/**
 * The builders of the backend's protobuf messages: protobuf-java's generated-message builder,
 * with this type as the builder type its merge methods return.
 */
public abstract class AbstractMessageBuilder extends GeneratedMessage.Builder<AbstractMessageBuilder>
        implements MessageLiteBuilder {
    /**
     * Builder with no parent.
     */
    protected AbstractMessageBuilder() {
    }

    /** [parent] is protobuf's builder parent or the program's BuilderParent. */
    protected AbstractMessageBuilder(Object parent) {
        // The parent goes through ProtoMessage.parentOf before it reaches protobuf's builder
        // constructor.
        super(ProtoMessage.parentOf(parent));
    }
}
