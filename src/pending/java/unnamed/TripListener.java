package unnamed;

/**
 * Declares no members of its own beyond EventListenerExtended.
 */
public interface TripListener extends EventListenerExtended {}
