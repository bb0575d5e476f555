/*
 * Serializable holder for a list of translator groups, filled by the deserializing constructor;
 * equality, hash and string form come from the list alone.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Translators {
    public static final TranslatorsCompanion Companion;
    public static final LazyValue[] serializers;
    public final List groups;

    static {
        Companion = new TranslatorsCompanion();
        // The groups field is serialized as a list whose elements use TranslatorGroupSerializer,
        // and that serializer is created lazily.
        serializers = new LazyValue[] { LazyValue.create(2, () -> new ListOfSerializer(TranslatorGroupSerializer.INSTANCE)) };
    }

    public Translators(final int n, final List groups) {
        // Bit 0 of n marks groups as read, so n = 0 reports it missing; if report returns, throw
        // null still stops construction before groups is assigned.
        if (1 != (n & 1)) {
            MissingFieldReporter.report(n, 1, TranslatorsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "Translators(groups=" + this.groups + ")";
    }

    @Override
    public int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Translators)) {
            return false;
        }
        final Translators translators = (Translators)object;
        return Intrinsics.areEqual(this.groups, translators.groups);
    }
}
