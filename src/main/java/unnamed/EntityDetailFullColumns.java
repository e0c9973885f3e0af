/*
 * Wider entity detail projection that adds star status and contextual suggestions.
 */
package unnamed;

public final class EntityDetailFullColumns {
  public static final String[] columns = {"EntityProto", "RatingHistogram", "DetailLevel", "StarStatus", "LastUpdateTimestamp", "ContextualSuggestions"};
}
