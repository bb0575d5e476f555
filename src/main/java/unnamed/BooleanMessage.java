package unnamed;


/** The backend's message with one flag (field 1, "ShouldBeIncreased"); MessageBuilder builds it. */
public final class BooleanMessage extends GeneratedMessage {
    public static final BooleanMessage DEFAULT_INSTANCE = new BooleanMessage();

    public boolean value;

    public BooleanMessage() {
    }

    public BooleanMessage(MessageBuilder builder) {
        super(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields15.ensureFieldAccessorsInitialized(BooleanMessage.class, MessageBuilder.class);
    }

    /** No field is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public MessageBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new MessageBuilder() : new MessageBuilder().mergeFrom(this);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected MessageBuilder newBuilderForType(BuilderParent parent) {
        return new MessageBuilder(parent::markDirty);
    }

    @Override
    public BooleanMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
