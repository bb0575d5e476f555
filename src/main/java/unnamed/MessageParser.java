/*
 * Parses a ProtoMessage from a protobuf input stream by merging into a builder taken from the
 * default instance, then returning the partial build, so required fields need not be set. Every
 * error from merging leaves as an InvalidProtocolBufferException. The outer catch passes any
 * throwable on unchanged through rethrow.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MessageParser extends MessageParserBase {
    @Override
    public final Object parsePartial(CodedInputStream input, ExtensionRegistryLite extensions) {
        try {
            ProtoMessageBuilder builder = ProtoMessage.DEFAULT_INSTANCE.toBuilder();
            try {
                // Keeps the checked handlers below valid when mergeFrom declares no exceptions.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFrom(input, extensions);
            }
            catch(InvalidProtocolBufferException parseError) {
                builder.buildPartial();
                throw parseError;
            }
            catch(UninitializedMessageException uninitializedError) {
                // Only the message is carried over, so the UninitializedMessageException itself is
                // not attached as the cause.
                InvalidProtocolBufferException wrappedError = new InvalidProtocolBufferException(uninitializedError.getMessage());
                builder.buildPartial();
                throw wrappedError;
            }
            catch(IOException ioError) {
                // Here the I/O error is kept as the cause.
                InvalidProtocolBufferException wrappedError = new InvalidProtocolBufferException(ioError);
                builder.buildPartial();
                throw wrappedError;
            }
            return builder.buildPartial();
        }
        catch(Throwable thrown) {
            // Checked exceptions leave this method without being declared, and unchecked ones pass
            // through as they are.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
