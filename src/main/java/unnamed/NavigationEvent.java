package unnamed;

/**
 * An event that moves the navigation, such as going back.
 */
public interface NavigationEvent {
}
