package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only marker for a map entry. */
public interface ReadOnlyEntryMarker extends KMappedMarker {
}
