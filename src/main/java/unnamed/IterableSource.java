package unnamed;

import kotlin.sequences.Sequence;

/** The sequence that SourceIterable wraps as an Iterable. */
public interface IterableSource extends Sequence {
}
