package unnamed;

/**
 * Something that events are delivered to; the kinds of event each one takes are added by the
 * interfaces that extend it, such as UpdateListener.
 */
public interface EventSource {
}
