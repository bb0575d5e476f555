/*
 * Enumerates the possible ways connections are handled, including an unsupported state.
 */
package unnamed;

public enum ConnectionPolicy {
    Unsupported,
    Ask,
    RejectConnections,
    AcceptConnections;
}
