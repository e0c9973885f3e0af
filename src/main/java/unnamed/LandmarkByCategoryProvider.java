/*
 * Data source that lists a destination's landmarks in one category, best score first. load()
 * fetches the entity snippets into a map by ID, asks the category full-text table for the IDs in
 * that category, keeps only IDs with a fetched entity and sorts them with
 * LandmarkRatingComparator; size() and get() then read that list. All three methods are
 * synchronized on the provider, so a reload cannot interleave with reads.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LandmarkByCategoryProvider implements DataSource {

  public FeedService landmarkSource;
  public DataStore resolver;

  public Map<String, Itinerary> landmarksById;
  public List<String> sortedIds;

  /**
   * Returns false only on DataException; every other exception reaches the caller.
   */
  public synchronized boolean load(
      String accountId, String startMid, StopId destinationId, String canonicalCategoryMid) {
    try {
      List<Itinerary> entities =
          landmarkSource.fetchEntitySnippets(accountId, startMid, destinationId);
      // A fresh map is built on every load; if two snippets share an ID, the later one wins.
      landmarksById = new HashMap<>();
      for (Itinerary entity : entities) {
        landmarksById.put(entity.getId(), entity);
      }

      Uri categoryFtsUri = AccountUris.withAccountId(ContentUris.categoryFtsUri, accountId);
      Cursor results =
          resolver.contentResolver.query(
              categoryFtsUri,
              MidKeyColumns.columns,
              "DestinationId=? AND CategoryMid=?",
              new String[] {destinationId.toString(), canonicalCategoryMid},
              null);

      // A null cursor throws instead of returning false; only DataException yields false.
      Preconditions.checkState(results != null, "Failed to query " + categoryFtsUri);

      sortedIds = DataStore.readStrings(results);
      // Dropping IDs without a fetched entity means each remaining ID has a map entry, which the
      // comparator and get() dereference.
      sortedIds.retainAll(landmarksById.keySet());
      // Sorted descending by score, e.g. IDs scoring 4.5, 3.0 and 4.8 end up ordered 4.8, 4.5,
      // 3.0.
      Collections.sort(sortedIds, new LandmarkRatingComparator(this));

      return true;
    } catch (DataException e) {
      Logger.error("Failed to fetch entities", e);
      return false;
    }
  }

  @Override
  public synchronized int size() {
    return sortedIds.size();
  }

  @Override
  public synchronized ItineraryHeader get(int position) {
    Preconditions.checkNotNull(sortedIds, "LandmarkByCategoryProvider not loaded successfully");
    Preconditions.checkNotNull(landmarksById, "LandmarkByCategoryProvider not loaded successfully");
    // position must lie in 0 to size() - 1, or List.get throws IndexOutOfBoundsException.
    String mid = sortedIds.get(position);
    return landmarksById.get(mid).details;
  }
}
