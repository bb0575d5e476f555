package unnamed;


import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

/**
 * Message with text as field 1 and enabled as field 2. Empty text and false are never written.
 */
public final class EnableWindowsStartup extends GeneratedMessage {
    /**
     * Null until the static block below has assigned it.
     */
    public static final EnableWindowsStartup DEFAULT_INSTANCE;
    public static final EnableWindowsStartupParser PARSER;

    /**
     * equals and hashCode turn a ByteString held here into UTF-8 text and store the result back.
     */
    public volatile String text = "";
    /**
     * False is the default and is never written, so a message parsed without field 2 reads false.
     */
    public boolean enabled = false;
    /**
     * -1 means not yet checked. With no required fields, the check always caches 1.
     */
    public byte memoizedIsInitialized = -1;

    static {
        // Registration runs before DEFAULT_INSTANCE and PARSER are assigned, so code run during it
        // sees both as null.
        RuntimeRegistry.register(
                EnableWindowsStartup.class.getName());
        DEFAULT_INSTANCE = new EnableWindowsStartup();
        PARSER = new EnableWindowsStartupParser();
    }

    @Override
    public final FieldAccessorTable getFieldAccessorTable() {
        // Ties this message class to its builder class for reflective field access, set up on
        // first use.
        return MessageTypes.messageFields7.ensureFieldAccessorsInitialized(EnableWindowsStartup.class,
                EnableWindowsStartupBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Skipping defaults here must match getSerializedSize, or the computed size and the
        // written bytes differ.
        if (!GeneratedMessage.isStringEmpty(text)) {
            // Field 1, length-delimited: tag (1 << 3) | 2 = 10, the tag the builder reads for
            // text.
            GeneratedMessage.writeString(output, 1, text);
        }
        boolean value = enabled;
        if (value) {
            // Field 2 as a varint: tag (2 << 3) | 0 = 16.
            output.writeBool(2, value);
        }
        // Unknown fields go last, so fields this class does not know survive a parse and write.
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // -1 means the size has not been computed yet.
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessage.isStringEmpty(text)) {
            // Tag, length and bytes: "abc" gives 1 + 1 + 3 = 5 bytes.
            size = GeneratedMessage.computeStringSize(1, text);
        }
        // computeBoolSize gives 2 here: one tag byte and one value byte.
        if (enabled) {
            // Field 2 is counted only when true, matching writeTo.
            size = com.google.protobuf.CodedOutputStream.computeBoolSize(2, true) + size;
        }
        // The size is cached, so text and enabled must not change once the size has been asked
        // for.
        return memoizedSize = unknownFields.getSerializedSize() + size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;

        // Objects of another type are left to super.equals.
        if (!(obj instanceof EnableWindowsStartup)) return super.equals(obj);
        EnableWindowsStartup other = (EnableWindowsStartup) obj;

        // After this conversion, text read as a ByteString and text set as a String compare by
        // their characters.
        String ownText;
        if (!((ownText = this.text) instanceof String)) {
            this.text = ownText = ((ByteString) (Object) ownText).toStringUtf8();
        }
        String otherText;
        if (!((otherText = other.text) instanceof String)) {
            other.text = otherText = ((ByteString) (Object) otherText).toStringUtf8();
        }
        if (!ownText.equals(otherText)) return false;
        if (enabled != other.enabled) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        // 0 means not computed, so a real hash of 0 is recomputed on every call.
        if (hash != 0) return hash;

        int seed = MessageHashing.startHash(MessageTypes.messageType7, 779, 37, 1, 53);
        String ownText;
        if (!((ownText = this.text) instanceof String)) {
            this.text = ownText = ((ByteString) (Object) ownText).toStringUtf8();
        }
        // Field 2 enters as 37 times the running hash plus its number 2, times 53; its value hash
        // is added below.
        hash = ((ownText.hashCode() + seed) * 37 + 2) * 53;
        boolean value = this.enabled;
        // Same values as Boolean.hashCode.
        int enabledHash;
        if (value) {
            enabledHash = 1231;
        } else {
            enabledHash = 1237;
        }
        // Cached for later calls: 29 times the total, plus the unknown fields' hash.
        return memoizedHashCode = unknownFields.hashCode() + (hash + enabledHash) * 29;
    }

    @Override
    public final EnableWindowsStartupBuilder toBuilder() {
        // The default instance gets a fresh empty builder, with no merge.
        return this == DEFAULT_INSTANCE ? new EnableWindowsStartupBuilder() : new EnableWindowsStartupBuilder().mergeFrom(this);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        // Starts from the default instance, so the builder is empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final MessageLiteBuilder newBuilderForTypeFromDefault() {
        // Starts from this message, so the builder holds its text and flag.
        return toBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType(BuilderParent parent) {
        // The builder reports its changes to parent; no field is copied in.
        return new EnableWindowsStartupBuilder(parent);
    }

    public EnableWindowsStartup() {
        text = "";
    }

    public EnableWindowsStartup(EnableWindowsStartupBuilder builder) {
        // Field values are set by buildPartial after this constructor returns.
        super(builder);
    }
}
