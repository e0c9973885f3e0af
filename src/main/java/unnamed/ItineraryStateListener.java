package unnamed;

/**
 * Declares a listener type that adds no members to EventListenerExtended.
 */
public interface ItineraryStateListener extends EventListenerExtended {}
