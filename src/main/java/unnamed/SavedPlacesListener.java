/*
 * Empty interface that only extends EventListenerExtended, adding no members.
 */
package unnamed;

public interface SavedPlacesListener extends EventListenerExtended {
}
