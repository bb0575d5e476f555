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
    /**
     * Never instantiated; the class only names the group of request messages below.
     */
    private RequestMessages() {
    }
}

/**
 * No field is read from this request, so whatever a parse brings in is kept as unknown fields and
 * carried through toBuilder.
 */
final class BackendReadyRequest extends ProtoMessage {
    /**
     * The shared empty message: getDefaultInstanceForType returns it, and every builder starts
     * from it.
     */
    static final BackendReadyRequest DEFAULT_INSTANCE = new BackendReadyRequest();

    /**
     * Used only for DEFAULT_INSTANCE; every other instance comes from a builder.
     */
    private BackendReadyRequest() {
    }

    BackendReadyRequest(ProtoMessageBuilder builder) {
        super(builder);
    }

    /**
     * Lets the shared base build this concrete type, so parsing or building never yields a bare
     * ProtoMessage.
     */
    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new BackendReadyRequest(builder);
    }

    /**
     * The descriptor and the two classes named here must belong together. The table is filled on
     * the first call and reused after that.
     */
    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields2.ensureFieldAccessorsInitialized(BackendReadyRequest.class, BackendReadyRequestBuilder.class);
    }

    /**
     * mergeFrom copies the fields of this message, unknown ones included, into a new builder.
     * Changing the builder leaves this instance as it was.
     */
    @Override
    public BackendReadyRequestBuilder toBuilder() {
        BackendReadyRequestBuilder builder = new BackendReadyRequestBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public BackendReadyRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

/**
 * Starts from DEFAULT_INSTANCE, so build() on an untouched builder gives an empty message.
 */
final class BackendReadyRequestBuilder extends ProtoMessageBuilder {
    BackendReadyRequestBuilder() {
        super(BackendReadyRequest.DEFAULT_INSTANCE);
    }
}

/**
 * Has no builder class of its own. The accessor table names the shared ProtoMessageBuilder, and
 * toBuilder is not overridden here.
 */
final class MediaKeys extends ProtoMessage {
    static final MediaKeys DEFAULT_INSTANCE = new MediaKeys();

    private MediaKeys() {
    }

    MediaKeys(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new MediaKeys(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields3.ensureFieldAccessorsInitialized(MediaKeys.class, ProtoMessageBuilder.class);
    }

    @Override
    public MediaKeys getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

/**
 * Like MediaKeys, it builds through the shared ProtoMessageBuilder and has no toBuilder override.
 */
final class WindowsStartupRequest extends ProtoMessage {
    static final WindowsStartupRequest DEFAULT_INSTANCE = new WindowsStartupRequest();

    private WindowsStartupRequest() {
    }

    WindowsStartupRequest(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new WindowsStartupRequest(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields5.ensureFieldAccessorsInitialized(WindowsStartupRequest.class, ProtoMessageBuilder.class);
    }

    @Override
    public WindowsStartupRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

/**
 * Like MediaKeys, it builds through the shared ProtoMessageBuilder and has no toBuilder override.
 */
final class DisableWindowsStartup extends ProtoMessage {
    static final DisableWindowsStartup DEFAULT_INSTANCE = new DisableWindowsStartup();

    private DisableWindowsStartup() {
    }

    DisableWindowsStartup(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new DisableWindowsStartup(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields6.ensureFieldAccessorsInitialized(DisableWindowsStartup.class, ProtoMessageBuilder.class);
    }

    @Override
    public DisableWindowsStartup getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

/**
 * Like MediaKeys, it builds through the shared ProtoMessageBuilder and has no toBuilder override.
 */
final class EnableErrorReporting extends ProtoMessage {
    static final EnableErrorReporting DEFAULT_INSTANCE = new EnableErrorReporting();

    private EnableErrorReporting() {
    }

    EnableErrorReporting(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new EnableErrorReporting(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields8.ensureFieldAccessorsInitialized(EnableErrorReporting.class, ProtoMessageBuilder.class);
    }

    @Override
    public EnableErrorReporting getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

/**
 * Paired with DisableErrorReportingBuilder both in the accessor table and in toBuilder. The two
 * places must name the same builder class.
 */
final class DisableErrorReporting extends ProtoMessage {
    static final DisableErrorReporting DEFAULT_INSTANCE = new DisableErrorReporting();

    private DisableErrorReporting() {
    }

    DisableErrorReporting(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new DisableErrorReporting(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields9.ensureFieldAccessorsInitialized(DisableErrorReporting.class, DisableErrorReportingBuilder.class);
    }

    @Override
    public DisableErrorReportingBuilder toBuilder() {
        DisableErrorReportingBuilder builder = new DisableErrorReportingBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public DisableErrorReporting getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class DisableErrorReportingBuilder extends ProtoMessageBuilder {
    DisableErrorReportingBuilder() {
        super(DisableErrorReporting.DEFAULT_INSTANCE);
    }
}

/**
 * Paired with QueryDriversRequestBuilder both in the accessor table and in toBuilder. The two
 * places must name the same builder class.
 */
final class QueryDriversRequest extends ProtoMessage {
    static final QueryDriversRequest DEFAULT_INSTANCE = new QueryDriversRequest();

    private QueryDriversRequest() {
    }

    QueryDriversRequest(ProtoMessageBuilder builder) {
        super(builder);
    }

    @Override
    protected ProtoMessage create(ProtoMessageBuilder builder) {
        return new QueryDriversRequest(builder);
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.messageFields10.ensureFieldAccessorsInitialized(QueryDriversRequest.class, QueryDriversRequestBuilder.class);
    }

    @Override
    public QueryDriversRequestBuilder toBuilder() {
        QueryDriversRequestBuilder builder = new QueryDriversRequestBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public QueryDriversRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class QueryDriversRequestBuilder extends ProtoMessageBuilder {
    QueryDriversRequestBuilder() {
        super(QueryDriversRequest.DEFAULT_INSTANCE);
    }
}
