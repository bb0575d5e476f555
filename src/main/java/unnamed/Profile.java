package unnamed;

import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * The backend's Request message: one of the requests in fields 3 to 11 (the oneof "Message"),
 * [oneofCase] naming the field that is set (0: none).
 */
public final class Profile extends GeneratedMessage {
    public static final Profile DEFAULT_INSTANCE = new Profile();

    public int oneofCase;
    public ProtoMessage oneofValue;

    /** The set field, in field order (3 to 11), then none. */
    public enum ValueCase {
        /**
         * The order must follow field numbers 3 to 11, because getValueCase indexes by oneofCase -
         * 3.
         */
        BACKEND_READY_REQUEST, MEDIA_KEYS, WINDOWS_STARTUP_REQUEST, DISABLE_WINDOWS_STARTUP, ENABLE_WINDOWS_STARTUP,
        ENABLE_ERROR_REPORTING, DISABLE_ERROR_REPORTING, QUERY_DRIVERS_REQUEST, CHANGE_PROCESS_PRIORITY, MESSAGE_NOT_SET
    }

    private Profile() {
    }

    public Profile(ProfileBuilder builder) {
        super(builder);
    }

    public ValueCase getValueCase() {
        // oneofCase 3 gives BACKEND_READY_REQUEST and 11 gives CHANGE_PROCESS_PRIORITY; 1, 2 or
        // anything above 12 throws ArrayIndexOutOfBoundsException.
        return oneofCase == 0 ? ValueCase.MESSAGE_NOT_SET : ValueCase.values()[oneofCase - 3];
    }

    @Override
    public FieldAccessorTable getFieldAccessorTable() {
        return MessageTypes.requestMessageFields.ensureFieldAccessorsInitialized(Profile.class, ProfileBuilder.class);
    }

    @Override
    public ProfileBuilder toBuilder() {
        // The default instance has nothing to merge, so it gets a fresh builder.
        return this == DEFAULT_INSTANCE ? new ProfileBuilder() : new ProfileBuilder().mergeFrom(this);
    }

    @Override
    public ProfileBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Profile getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

final class ValueCases {
    static int ordinal(Profile.ValueCase valueCase) {
        // For a set case this is the field number minus 3; MESSAGE_NOT_SET is 9.
        return valueCase.ordinal();
    }
}
