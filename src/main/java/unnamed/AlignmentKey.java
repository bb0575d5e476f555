package unnamed;

/** An alignment line that a placeable may report a position for (Compose's AlignmentLine). */
public interface AlignmentKey {
}
