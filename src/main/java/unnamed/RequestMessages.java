package unnamed;

import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/*
 * The requests of the backend's Request message (Profile) that no other class holds: field 3
 * (BackendReadyRequest), 4 (MediaKeys), 5 (WindowsStartupRequest), 6 (DisableWindowsStartup),
 * 8 (EnableErrorReporting), 9 (DisableErrorReporting) and 10 (QueryDriversRequest). The program
 * reads none of their fields, so each keeps its content as unknown fields. Their message types in
 * MessageTypes follow the order of the request names there.
 */
final class RequestMessages {
    private RequestMessages() {
    }
}

final class Field3Message extends ProtoMessage {
    static final Field3Message DEFAULT_INSTANCE = new Field3Message();

    private Field3Message() {
    }

    Field3Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field3Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields2.ensureFieldAccessorsInitialized(Field3Message.class, Field3MessageBuilder.class);
    }

    @Override
    public Field3MessageBuilder toBuilder() {
        Field3MessageBuilder builder = new Field3MessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public Field3Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field3MessageBuilder extends ProtoMessageBuilder {
    Field3MessageBuilder() {
        super(Field3Message.DEFAULT_INSTANCE);
    }
}

final class Field4Message extends ProtoMessage {
    static final Field4Message DEFAULT_INSTANCE = new Field4Message();

    private Field4Message() {
    }

    Field4Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field4Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields3.ensureFieldAccessorsInitialized(Field4Message.class, ProtoMessageBuilder.class);
    }

    @Override
    public Field4Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field5Message extends ProtoMessage {
    static final Field5Message DEFAULT_INSTANCE = new Field5Message();

    private Field5Message() {
    }

    Field5Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field5Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields5.ensureFieldAccessorsInitialized(Field5Message.class, ProtoMessageBuilder.class);
    }

    @Override
    public Field5Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field6Message extends ProtoMessage {
    static final Field6Message DEFAULT_INSTANCE = new Field6Message();

    private Field6Message() {
    }

    Field6Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field6Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields6.ensureFieldAccessorsInitialized(Field6Message.class, ProtoMessageBuilder.class);
    }

    @Override
    public Field6Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field8Message extends ProtoMessage {
    static final Field8Message DEFAULT_INSTANCE = new Field8Message();

    private Field8Message() {
    }

    Field8Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field8Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields8.ensureFieldAccessorsInitialized(Field8Message.class, ProtoMessageBuilder.class);
    }

    @Override
    public Field8Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field9Message extends ProtoMessage {
    static final Field9Message DEFAULT_INSTANCE = new Field9Message();

    private Field9Message() {
    }

    Field9Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field9Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields9.ensureFieldAccessorsInitialized(Field9Message.class, Field9MessageBuilder.class);
    }

    @Override
    public Field9MessageBuilder toBuilder() {
        Field9MessageBuilder builder = new Field9MessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public Field9Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field9MessageBuilder extends ProtoMessageBuilder {
    Field9MessageBuilder() {
        super(Field9Message.DEFAULT_INSTANCE);
    }
}

final class Field10Message extends ProtoMessage {
    static final Field10Message DEFAULT_INSTANCE = new Field10Message();

    private Field10Message() {
    }

    Field10Message(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new Field10Message(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields10.ensureFieldAccessorsInitialized(Field10Message.class, Field10MessageBuilder.class);
    }

    @Override
    public Field10MessageBuilder toBuilder() {
        Field10MessageBuilder builder = new Field10MessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public Field10Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class Field10MessageBuilder extends ProtoMessageBuilder {
    Field10MessageBuilder() {
        super(Field10Message.DEFAULT_INSTANCE);
    }
}
