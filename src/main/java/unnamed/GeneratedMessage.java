package unnamed;

/** A generated message of the backend's protobuf with fields of its own. */
public abstract class GeneratedMessage extends ProtoMessage {
    protected GeneratedMessage() {
    }

    /**
     * The builder is handed up unchanged; this class reads nothing from it.
     */
    protected GeneratedMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
}
