package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

/** A parser of the backend's messages: protobuf's parse calls reach parsePartial. */
public abstract class MessageParserBase extends AbstractParser<ProtoMessage> {
    /**
     * This must return a ProtoMessage; anything else fails with ClassCastException in
     * parsePartialFrom.
     */
    public abstract Object parsePartial(CodedInputStream input, ExtensionRegistryLite extensions);

    @Override
    public ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) {
        return (ProtoMessage) parsePartial(input, extensions);
    }
}
