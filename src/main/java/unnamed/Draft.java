package unnamed;

/**
 * Mutable builder for
 * {@link ItineraryInfo}
 */
public final class Draft {
  public String title;
  public GeoPoint location;
  public Placement placement;
  public Rating rating;
  public boolean hidden;
  public String notes;
  public OpeningHours openingHours;
  /**
   * Stays 0 unless the caller sets it before build.
   */
  public float opacity = 0;

  /**
   * Create a {@link ItineraryInfo} instance from the current values of the
   * builder.
   */
  public final ItineraryInfo build() {
    return new ItineraryInfo(this);
  }
}
