package unnamed;

/**
 * Holds the TripRepo set by StoreHolderFactory.
 */
public final class StoreHolder2 {
  public TripRepo repo;
}
