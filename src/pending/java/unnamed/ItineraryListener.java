package unnamed;

/**
 * Declares no members of its own beyond EventListenerExtended.
 */
public interface ItineraryListener extends EventListenerExtended {}
