package unnamed;

/**
 * Marker interface that adds nothing to EventListenerExtended.
 */
public interface TabFragmentContract extends EventListenerExtended {
}
