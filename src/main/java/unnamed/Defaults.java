/*
 * Creates the shared DefaultSettings once, when the class initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultSettings instance;
    
    static {
        SettingsRegistry.current.getName();
        instance = new DefaultSettings();
    }
}
