/*
 * Marker interface that only extends EventListenerExtended and adds no members.
 */
package unnamed;

public interface DetailsCallback extends EventListenerExtended {
}
