package unnamed;

/**
 * The generated class of the .proto file that the backend's messages import. Its descriptor data
 * is not in the program's files, so it is left empty here, as MessageTypes' own is.
 */
public final class ExternalOuterClass {
    /**
     * Has no dependencies: the array of files it imports is empty.
     */
    public static final ProtoFile FILE = ProtoFile.buildFrom(new String[]{""}, new ProtoFile[0]);

    private ExternalOuterClass() {
    }
}
