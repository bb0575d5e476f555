/*
 * Builds an ActionHandle for a home screen and its extras.
 */
package unnamed;

public interface ActionFactory {

    ActionHandle create(HomeScreen homeScreen, ActionExtras extras);
}
