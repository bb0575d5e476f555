package unnamed;

import java.lang.annotation.Annotation;

/** A {@code @ProtoOneOf} annotation as generated serializers push it on their descriptors. */
public final class ProtoOneOf implements kotlinx.serialization.protobuf.ProtoOneOf {
    @Override
    public Class<? extends Annotation> annotationType() {
        // Gives the annotation interface, so lookups by type find it.
        return kotlinx.serialization.protobuf.ProtoOneOf.class;
    }
}
