package unnamed;

/** Bundles params for {@link EntitySuggestionTask}. category may be null: then no category filter. */
public final class EntitySuggestionParams {
  public final String key, locale, query, category;
  public final StopId destinationId;

  public EntitySuggestionParams(String accountName, String locale, StopId destinationId,
      String query, String category) {
    this.key = accountName;
    this.locale = locale;
    this.destinationId = destinationId;
    this.query = query;
    this.category = category;
  }
}
