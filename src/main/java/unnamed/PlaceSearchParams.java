package unnamed;

/**
 * Bundles params for {@link PlaceSearchTask}. destination is optional and may be null; it narrows
 * the search to that stop.
 */
public final class PlaceSearchParams {
  public final String key, text, title;
  public final ItemKind category;
  public final Destination detail;

  public PlaceSearchParams(String accountName, String query, String locale, ItemKind placeType,
      Destination destination) {
    this.key = accountName;
    this.title = query;
    this.text = locale;
    this.category = placeType;
    this.detail = destination;
  }
}
