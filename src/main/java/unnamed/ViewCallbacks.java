package unnamed;

/**
 * Marker interface that adds nothing to EventListenerExtended.
 */
public interface ViewCallbacks extends EventListenerExtended {
}
