package unnamed;

/** Contains params for {@link LocationSearchTask}. */
public final class LocationSearchParams {
  public final String query;
  public final int radius;

  /**
   * radius becomes the offset of the search request.
   */
  public LocationSearchParams(String str, int i) {
    this.query = str;
    this.radius = i;
  }
}
