package unnamed;


/** The backend's message with one flag (field 1, "ShouldBeIncreased"); ChangeProcessPriorityBuilder builds it. */
public final class ChangeProcessPriority extends GeneratedMessage {
    public static final ChangeProcessPriority DEFAULT_INSTANCE = new ChangeProcessPriority();

    public boolean value;

    /**
     * value starts false, the protobuf default for a bool.
     */
    public ChangeProcessPriority() {
    }

    public ChangeProcessPriority(ChangeProcessPriorityBuilder builder) {
        super(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields15.ensureFieldAccessorsInitialized(ChangeProcessPriority.class, ChangeProcessPriorityBuilder.class);
    }

    /** No field is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public ChangeProcessPriorityBuilder toBuilder() {
        // The default instance gets an empty builder directly; any other instance is merged into a
        // new one.
        return this == DEFAULT_INSTANCE ? new ChangeProcessPriorityBuilder() : new ChangeProcessPriorityBuilder().mergeFrom(this);
    }

    @Override
    public ChangeProcessPriorityBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected ChangeProcessPriorityBuilder newBuilderForType(BuilderParent parent) {
        // The new builder tells the parent of each change through its markDirty.
        return new ChangeProcessPriorityBuilder(parent::markDirty);
    }

    @Override
    public ChangeProcessPriority getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
