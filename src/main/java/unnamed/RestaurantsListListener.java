/*
 * Declares no members of its own; it only extends EventListenerExtended.
 */
package unnamed;

public interface RestaurantsListListener extends EventListenerExtended {
}
