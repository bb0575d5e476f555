package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * kotlin-reflect's protobuf builder for ContractEffectMessage; bitField0 marks the set fields with
 * the message's bits (1 returnKind, 2 condition, 4 invocationKind, 8 conclusionKind).
 */
public final class ContractEffectBuilder extends GeneratedMessageLite.Builder<ContractEffectMessage, ContractEffectBuilder> {
    public ByteString unknownFields = ByteString.EMPTY;
    public int bitField0;
    public EffectKind returnKind = EffectKind.RETURNS_CONSTANT;
    public List conditions = new ArrayList();
    public ProtoBuf.Expression condition = ProtoBuf.Expression.getDefaultInstance();
    public InvocationCount invocationKind = InvocationCount.AT_MOST_ONCE;
    public ConditionKind conclusionKind = ConditionKind.CONCLUSION_CONDITION;

    @Override
    public ContractEffectBuilder mergeFrom(ContractEffectMessage other) {
        // A scalar field set in other overwrites this builder's value.
        if ((other.bitField0 & 1) == 1) {
            returnKind = other.returnKind;
        }
        // Repeated conditions are appended, never replaced.
        conditions.addAll(other.conditions);
        if ((other.bitField0 & 2) == 2) {
            // A set singular message is merged into the one already set, as protobuf does.
            condition = (bitField0 & 2) == 2
                    ? ProtoBuf.Expression.newBuilder(condition).mergeFrom(other.condition).buildPartial()
                    : other.condition;
        }
        if ((other.bitField0 & 4) == 4) {
            invocationKind = other.invocationKind;
        }
        if ((other.bitField0 & 8) == 8) {
            conclusionKind = other.conclusionKind;
        }
        // After a merge, a field counts as set if either side had set it.
        bitField0 |= other.bitField0;
        // Unknown fields of both sides are kept, this builder's first.
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public ContractEffectBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ContractEffectMessage parsed = null;
        try {
            parsed = ContractEffectMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the part read before the failure is still merged by the finally
            // block, and then the error is rethrown.
            parsed = (ContractEffectMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public ContractEffectMessage buildPartial() {
        ContractEffectMessage result = new ContractEffectMessage(this);
        result.bitField0 = bitField0;
        result.returnKind = returnKind;
        // The built message gets its own unmodifiable copy, so later changes to this builder do
        // not reach it.
        result.conditions = Collections.unmodifiableList(new ArrayList(conditions));
        result.condition = condition;
        result.invocationKind = invocationKind;
        result.conclusionKind = conclusionKind;
        return result;
    }

    @Override
    public ContractEffectMessage build() {
        ContractEffectMessage result = buildPartial();
        // Unlike buildPartial, build refuses a message whose required fields are missing.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ContractEffectBuilder clone() {
        // Merging into a fresh builder copies every set field, and the singular condition is taken
        // as it is.
        return new ContractEffectBuilder().mergeFrom(buildPartial());
    }

    @Override
    public ContractEffectMessage getDefaultInstanceForType() {
        return ContractEffectMessage.DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        // The check runs on a snapshot, because initialization is defined on the message.
        return buildPartial().isInitialized();
    }
}
