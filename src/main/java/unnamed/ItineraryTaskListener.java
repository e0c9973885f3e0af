package unnamed;

/**
 * Declares a listener type that adds no members to ComponentBase.
 */
public interface ItineraryTaskListener extends ComponentBase {}
