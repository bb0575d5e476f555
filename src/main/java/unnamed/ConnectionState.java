/*
 * Lists six connection states, from online and offline to connecting, reconnecting and
 * disconnecting.
 */
package unnamed;

public enum ConnectionState {
  Online,
  Offline,
  Connected,
  Connecting,
  Reconnecting,
  Disconnecting
}
