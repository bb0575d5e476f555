package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/** kotlin-reflect's protobuf parser for ContractEffectMessage. */
public final class ContractEffectParser extends AbstractParser<ContractEffectMessage> {
    @Override
    public ContractEffectMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message's constructor does the reading. "Partial" means no check for required fields
        // happens here.
        return new ContractEffectMessage(input, extensionRegistry);
    }
}
