package unnamed;

import java.util.List;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.RuntimeVersion;

/** Small helpers the backend's generated protobuf classes call. */
final class ProtoSupport {
    private ProtoSupport() {
    }
}

/** Checks that the protobuf runtime can run the generated class [location]. */
final class RuntimeRegistry {
    static void register(String location) {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.DOMAIN, RuntimeVersion.MAJOR,
                RuntimeVersion.MINOR, RuntimeVersion.PATCH, RuntimeVersion.SUFFIX, location);
    }
}

final class ProtoUtils {
    static Object get(List<?> list, int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return list.get(index);
    }
}

/** The start of a generated message's hash: its descriptor, then the first field's number. */
final class MessageHashing {
    static int startHash(Descriptor descriptor, int seed, int fieldFactor, int fieldNumber, int valueFactor) {
        // Wraps on overflow. Seed 41, descriptor hash 1, factor 19, field 3 and factor 53 give (42
        // * 19 + 3) * 53 = 42453.
        return ((seed + descriptor.hashCode()) * fieldFactor + fieldNumber) * valueFactor;
    }
}
