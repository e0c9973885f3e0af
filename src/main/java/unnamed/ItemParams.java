package unnamed;

/** Bundles params for {@link ItemFetchTask}. Everything but extra must be non-null. */
public final class ItemParams {
  public final String key, locale, query, category, extra;
  public final StopId destinationId;

  public ItemParams(String key, String locale, String query, StopId destinationId,
      String category, String extra) {
    this.key = key;
    this.locale = locale;
    this.query = query;
    this.destinationId = destinationId;
    this.category = category;
    this.extra = extra;
  }
}
