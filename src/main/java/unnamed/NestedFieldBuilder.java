package unnamed;

/**
 * The builder of a message field inside its parent's builder: it holds the field's message, or a
 * builder of it once one is asked for, and tells the parent of changes while the parent is clean.
 */
public final class NestedFieldBuilder implements BuilderParent {
    private final BuilderParent parent;
    private ProtoMessage message;
    private ProtoMessageBuilder builder;
    public boolean isClean;

    public NestedFieldBuilder(ProtoMessage message, Object parent, boolean isClean) {
        this.message = message;
        this.parent = ProtoMessage.ownParent(parent);
        this.isClean = isClean;
    }

    public ProtoMessage getMessage() {
        // The message is null only while the builder holds newer changes, so it is rebuilt on
        // demand.
        if (message == null) message = builder.buildPartial();
        return message;
    }

    public ProtoMessageBuilder getBuilder() {
        if (builder == null) {
            // The builder starts as a copy of the message and is marked clean, so only later edits
            // mark it dirty.
            builder = message.newNestedBuilder(this);
            builder.mergeFrom(message);
            builder.markClean();
        }
        // Handing out the builder counts as a change, since the caller may edit it.
        onChanged();
        return builder;
    }

    public NestedFieldBuilder setMessage(ProtoMessage message) {
        this.message = message;
        // Dropping the builder makes the message the only source of the value again.
        builder = null;
        onChanged();
        return this;
    }

    public NestedFieldBuilder mergeFrom(ProtoMessage value) {
        // With a default message and no builder, the value simply replaces it, and no merge is
        // needed.
        if (builder == null && message == message.getDefaultInstanceForType()) message = value;
        else getBuilder().mergeFrom(value);
        onChanged();
        return this;
    }

    @Override
    public void markDirty() {
        onChanged();
    }

    private void onChanged() {
        // With a builder present, the message is stale after any change.
        if (builder != null) message = null;
        // The parent is told once; clearing isClean stops later changes from telling it again.
        if (isClean && parent != null) {
            parent.markDirty();
            isClean = false;
        }
    }
}
