package unnamed;

/**
 * Mutable builder for
 * {@link ItineraryInfo}
 */
public final class Draft {
  public String title;
  public GeoPoint location;
  public Placement style;
  public Rating pattern;
  public boolean hidden;
  public String notes;
  public OpeningHours icon;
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
