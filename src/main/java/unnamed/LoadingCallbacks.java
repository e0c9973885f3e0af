package unnamed;

/**
 * Marker interface that adds nothing to EventListenerExtended.
 */
public interface LoadingCallbacks extends EventListenerExtended {
}
