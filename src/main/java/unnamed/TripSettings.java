package unnamed;

/** Provides additional settings information that is required to create a trip */
public final class TripSettings {
  /**
   * Null until the provider assigns it. TripDatabase reads it when building photo URLs.
   */
  public ItineraryLinks config;
}
