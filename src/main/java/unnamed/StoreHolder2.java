package unnamed;

/**
 * Holds the ItineraryClient set by StoreHolderFactory.
 */
public final class StoreHolder2 {
  public ItineraryClient repo;
}
