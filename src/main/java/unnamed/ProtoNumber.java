package unnamed;

import java.lang.annotation.Annotation;

/** A {@code @ProtoNumber} annotation as generated serializers push it on their descriptors. */
public final class ProtoNumber implements kotlinx.serialization.protobuf.ProtoNumber {
    private final int number;

    public ProtoNumber(int number) {
        this.number = number;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Gives the annotation interface rather than this class, so lookups by annotation type
        // find it.
        return kotlinx.serialization.protobuf.ProtoNumber.class;
    }
}
