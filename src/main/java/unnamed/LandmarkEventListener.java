package unnamed;

/**
 * Marker interface that adds no members to EventListenerExtended.
 */
public interface LandmarkEventListener extends EventListenerExtended {
}
