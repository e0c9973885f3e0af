/*
 * Resolves a list of entity ids to Itinerary objects for one key. Each id is first read from the
 * DataStore and kept when FreshnessPolicy reports it up to date. Missing or stale ids are gathered
 * and fetched in a single landmark-data RPC through GuideManager. Fetched places are rebuilt with
 * the current mode and time and added to the same map.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fetches entities in a list of IDs from local cached data, requesting the missing or stale ones.
 *
 * <p>Parameters: a key and list of entities to fetch.
 * Progress: no update.
 * Result: map of entity IDs with fetched entities.
 *
 */
public final class EntityListFetchTask extends LifecycleAsyncTask {
  /**
   * Detail level sent in the RPC request and stored in each rebuilt Itinerary; it is LIST_ONLY
   * unless set before the task runs.
   */
  public RouteMode mode = RouteMode.LIST_ONLY;
  public FreshnessPolicy entityRepository;
  public DataStore entityStore;
  public GuideManager rpcService;
  public PlaceRepository entityClient;

  @Override
  protected final Object doInBackground(Object[] params) {
    NamedList namedList = ((NamedList[]) params)[0];
    String str = Preconditions.checkNotNull(namedList.key);
    List<String> list = Preconditions.checkNotNull(namedList.values);
    Map hashMap = new HashMap();
    List arrayList = new ArrayList();
    for (String entityId : list) {
      Itinerary entity = entityStore.getEntityByMid(str, entityId);
      // A stale cached entity is treated like a missing one: it joins the fetch list and stays out
      // of the map unless the RPC returns it.
      if (entity == null || !entityRepository.isTripUpToDate(entity, null)) {
        arrayList.add(entityId);
      } else {
        hashMap.put(entityId, entity);
      }
    }
    if (!arrayList.isEmpty()) {
      GuideManager guideManager = rpcService;
      RouteMode detailLevel = mode;
      List asList = null;
      if (arrayList.size() == 0) {
        asList = new ArrayList();
      } else {
        LandmarkDataResponse response = guideManager.rpcClient.fetchLandmarkData(str, GuideManager.buildLandmarkRequest(arrayList, detailLevel));
        // When the RPC fails, asList stays null, so the result holds only the fresh cached entries
        // and the requested ids are simply absent.
        if (response == null) {
          Logger.log("RPC fetching Entity List failed");
        } else {
          asList = Arrays.asList(response.entities);
        }
      }
      if (asList != null) {
        int length = asList.size();
        for (int i = 0; i < length; i++) {
          LandmarkEntity landmark = (LandmarkEntity) asList.get(i);
          Itinerary fetched = Itinerary.fromSummary(landmark.place, mode, null, null, 0, System.currentTimeMillis());
          // Keys come from fetched.getId(), not from the requested id list.
          hashMap.put(fetched.getId(), fetched);
        }
      }
    }
    return hashMap;
  }
}
