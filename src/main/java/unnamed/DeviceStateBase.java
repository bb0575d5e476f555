/*
 * Abstract subtype of StateModel that adds no members and serves only as a shared supertype.
 */
package unnamed;

public abstract class DeviceStateBase extends StateModel {
}
