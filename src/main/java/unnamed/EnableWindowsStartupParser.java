package unnamed;

import java.io.IOException;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Parses a EnableWindowsStartup through its builder; a failure carries what was read. */
public final class EnableWindowsStartupParser extends AbstractParser<EnableWindowsStartup> {
    @Override
    public EnableWindowsStartup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Each parse starts from an empty builder.
        EnableWindowsStartupBuilder builder = EnableWindowsStartup.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields read before the failure go with the exception as the unfinished message.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Other I/O errors are wrapped, so callers catch only InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check that build runs.
        return builder.buildPartial();
    }
}
