package unnamed;

/** Names the type an InstanceFactory is asked for. */
public interface TypeKey {
}
