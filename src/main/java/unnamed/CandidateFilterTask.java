/*
 * Asks the DataStore for up to 50 entities matching the first params' account name, stop id and
 * query. It then walks them in repository order and keeps those whose key is in allowedCodes,
 * returning at most five.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Searches for candidates and keeps at most five whose keys are allowed.
 *
 */
public final class CandidateFilterTask extends LifecycleAsyncTask {
  public DataStore repository;

  @Override
  protected final Object doInBackground(Object[] params) {
    List<PlaceEntry> searchEntities = repository.searchEntities(
        ((CandidateFilterParams[]) params)[0].accountName,
        ((CandidateFilterParams[]) params)[0].stopId,
        ((CandidateFilterParams[]) params)[0].query, 50);
    List<PlaceEntry> arrayList = new ArrayList<>();
    // Both bounds are checked on each pass, so either a short result list or the fifth allowed
    // match ends the scan early.
    for (int i = 0; i < searchEntities.size() && arrayList.size() < 5; i++) {
      if (((CandidateFilterParams[]) params)[0].allowedCodes.contains(searchEntities.get(i).key)) {
        arrayList.add(searchEntities.get(i));
      }
    }
    return arrayList;
  }
}
