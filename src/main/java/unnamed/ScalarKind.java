package unnamed;

/** Marks a primitive serial kind (kotlinx.serialization's PrimitiveKind). */
public interface ScalarKind {
}
