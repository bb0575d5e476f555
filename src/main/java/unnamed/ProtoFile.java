package unnamed;

import java.util.Arrays;
import java.util.List;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;

/** A .proto file's descriptor, built from the descriptor data its generated class carries. */
public final class ProtoFile {
    public final FileDescriptor descriptor;
    public final List<Descriptor> messageTypes;

    /**
     * messageTypes is read once, here, from the built descriptor.
     */
    private ProtoFile(FileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.messageTypes = descriptor.getMessageTypes();
    }

    /**
     * The dependencies must already be built and must be the files that descriptorData imports.
     */
    public static ProtoFile buildFrom(String[] descriptorData, ProtoFile[] dependencies) {
        FileDescriptor[] files = Arrays.stream(dependencies).map(file -> file.descriptor).toArray(FileDescriptor[]::new);
        return new ProtoFile(FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, files));
    }

    /** Resolves the file's features once its message types are looked up. */
    public void finish() {
        descriptor.resolveAllFeaturesImmutable();
    }
}
