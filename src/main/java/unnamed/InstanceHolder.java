/*
 * Holds one mutable SharedInstance in a static field that is visible program-wide.
 */
package unnamed;

public abstract class InstanceHolder {
    public static SharedInstance instance;
}
