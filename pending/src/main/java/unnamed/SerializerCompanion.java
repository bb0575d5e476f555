package unnamed;

/**
 * Companion accessor that returns the shared serializer instance.
 */
public final class SerializerCompanion {

    public final KSerializer serializer() {
        return TargetSerializer.INSTANCE;
    }
}
