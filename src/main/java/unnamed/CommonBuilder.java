package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;

/** A builder of the backend's protobuf messages, as its merge methods return it. */
public interface CommonBuilder extends Message.Builder {
    /**
     * Returns the exception without throwing it; the caller throws it.
     */
    static UninitializedMessageException newUninitializedException(Message message) {
        return new UninitializedMessageException(message);
    }
}
