package unnamed;

/**
 * Holds the ItineraryClient set by StoreHolderFactory.
 */
public final class ItineraryClientHolder {
  public ItineraryClient repo;
}
