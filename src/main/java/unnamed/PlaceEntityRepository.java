/*
 * Serves place entities, full entity details and place search for a trip destination. It reads the
 * local entity store first and falls back to RPCs, whose results are written back to that store.
 * Freshness decisions go through the shared FreshnessPolicy, and full details are also held in a
 * two-entry in-memory LRU cache keyed by entity id. Every synchronous method first checks that it
 * is off the main thread and rejects null key arguments. fetchEntitySnippetsAsync hands the same
 * snippet refresh to an EntityFetchTask instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import android.util.LruCache;
import com.google.common.base.Preconditions;

public final class PlaceEntityRepository implements FeedService {
    /**
     * Shared with EntityFetchTask, which reads this field directly.
     */
    public FreshnessPolicy cachePolicy;
    public TripStatusGateway downloadChecker;
    /**
     * EntityFetchTask also reads this field directly; getEntities uses its rpcClient and
     * contentStore fields.
     */
    public GuideManager entityFetcher;
    public DataStore entityStore;
    public FeatureFlags featureFlags;
    public PoiListManager listCacheManager;
    /**
     * Holds at most two CachedDetails keyed by entity id alone, so a third distinct lookup evicts
     * the least recently used one.
     */
    public final LruCache memoryCache = new LruCache(2);
    public Preferences mapsAvailability;
    public ItineraryClient rpcClient;
    public TripDatabase searchParamsBuilder;
    public PlaceRepository settings;
    public TripRepository tripRepository;

    PlaceEntityRepository() {
    }

    @Override
    public final List fetchEntitySnippets(String account, String tripId, StopId destinationKey) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(destinationKey);
        // Up-to-date snippets come straight from the store; otherwise a blocking refresh must
        // succeed before the store is read again, or DataException is thrown.
        if (this.cachePolicy.isUpToDate(account, tripId, destinationKey)) {
            return this.entityStore.getEntitiesForDestination(account, destinationKey);
        }
        if (this.entityFetcher.refreshItinerary(account, tripId, destinationKey)) {
            return this.entityStore.getEntitiesForDestination(account, destinationKey);
        }
        throw new DataException("Failed to download entity snippets.");
    }

    @Override
    public final void fetchEntitySnippetsAsync(String account, String tripId, StopId destinationKey) {
        EntityFetchTask entityFetchTask = new EntityFetchTask(this, account, tripId, destinationKey);
        // The task reads no params, so an empty array is passed.
        Void[] voidArr = new Void[0];
        entityFetchTask.execute(voidArr);
    }

    @Override
    public final List getEntities(String account, String tripId, StopId destinationKey, List list) {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(destinationKey);
        Preconditions.checkNotNull(list);
        List<Itinerary> arrayList = new ArrayList();
        // An empty request returns before any database or network access.
        if (list.isEmpty()) {
            return arrayList;
        }
        // The destination's freshness record is read once and used to judge every stored entity
        // below.
        FreshnessResult freshness = this.searchParamsBuilder.queryDestinationRecord(account, tripId, destinationKey);
        List<String> missingIds = new ArrayList();
        for (String entityId : (List<String>) list) {
            Itinerary entity = this.entityStore.getEntityByMid(account, entityId);
            // Entities that are missing locally or stale against that record are collected and
            // fetched together in one RPC.
            if (entity == null || !this.cachePolicy.isTripUpToDate(entity, freshness)) {
                missingIds.add(entityId);
            } else {
                arrayList.add(entity);
            }
        }
        if (!missingIds.isEmpty()) {
            GuideManager entityFetcher = this.entityFetcher;
            RouteMode detailLevel = RouteMode.LIST_ONLY;
            List<LandmarkEntity> fetched;
            if (missingIds.size() == 0) {
                fetched = new ArrayList();
            } else {
                // Missing ids are fetched at LIST_ONLY detail and written to the store with the
                // fetch time. An RPC or insert failure reports an error for the destination and
                // leaves fetched null, so only the cached entities are returned.
                LandmarkDataResponse response = entityFetcher.rpcClient.fetchLandmarkData(account, GuideManager.buildLandmarkRequest(missingIds, detailLevel));
                if (response == null) {
                    Logger.warning("RPC fetching entities failed");
                    entityFetcher.reportError(tripId, destinationKey, "Error fetching data");
                    fetched = null;
                } else {
                    long fetchTimeMillis = System.currentTimeMillis();
                    if (entityFetcher.contentStore.insertEntities(account, destinationKey, response.entities, detailLevel, fetchTimeMillis)) {
                        fetched = Arrays.asList(response.entities);
                    } else {
                        entityFetcher.reportError(tripId, destinationKey, "Error processing response");
                        fetched = null;
                    }
                }
            }
            if (fetched != null) {
                for (LandmarkEntity landmarkProto : fetched) {
                    // Each fetched entity is reread from the store by its place title; any that
                    // the store cannot return are dropped.
                    Itinerary entity = this.entityStore.getEntityByMid(account, landmarkProto.place.getTitle());
                    if (entity != null) {
                        arrayList.add(entity);
                    }
                }
            }
        }
        // Sorts the results into the caller's order by matching details.tripId against the
        // requested ids. For example, a request [a, b, c] where a was cached, c was fetched and b
        // failed returns [a, c], and an id repeated in the request repeats its entity.
        HashMap hashMap = new HashMap(arrayList.size());
        for (Itinerary entity : arrayList) {
            hashMap.put(entity.details.tripId, entity);
        }
        List<Itinerary> orderedEntities = new ArrayList(arrayList.size());
        for (String entityId : (List<String>) list) {
            if (hashMap.containsKey(entityId)) {
                orderedEntities.add((Itinerary) hashMap.get(entityId));
            }
        }
        return orderedEntities;
    }

    @Override
    public final EntityDetails getEntityDetails(String account, String tripId, StopId destinationKey, String entityId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(destinationKey);
        Preconditions.checkNotNull(entityId);
        CachedDetails cachedDetails = (CachedDetails) this.memoryCache.get(entityId);
        // A memory hit is used only within FEED_MAX_AGE_MS of being cached; older entries fall
        // through and are overwritten at the end.
        if (cachedDetails != null && this.cachePolicy.isWithinMaxAge(cachedDetails.getTimestamp(), FreshnessPolicy.FEED_MAX_AGE_MS)) {
            return cachedDetails.getDetails();
        }
        boolean hasAccess = this.downloadChecker.hasAccess(account, tripId, destinationKey);
        boolean hasMaps = this.mapsAvailability.hasMaps(account, destinationKey);
        // Static maps are chosen only when access is granted but no maps are available for the
        // destination.
        boolean useStaticMaps = hasAccess && !hasMaps;
        ListRepository listRepository = this.listCacheManager.getRegistry(account);
        EntityDetails entityDetails = null;
        // Local details are built only with access and a stored entity at FULL detail, so a
        // LIST_ONLY entity such as getEntities stores falls through to the RPC.
        if (hasAccess) {
            Itinerary entity = this.entityStore.getEntityByMid(account, entityId);
            if (entity != null && entity.details.routeMode == RouteMode.FULL) {
                List pages = this.entityStore.getReviews(account, entityId);
                List fromProtos = Record.fromProtos((PageInfo[]) pages.toArray(new PageInfo[pages.size()]));
                List list = null;
                // Tips are loaded only when the feature flag is on; otherwise null is passed as
                // the tip list.
                if (this.featureFlags.isTipsEnabled()) {
                    pages = this.entityStore.getTips(account, entityId);
                    list = StepInfo.fromProtos((Tip[]) pages.toArray(new Tip[pages.size()]));
                }
                entityDetails = new EntityDetails(entity, fromProtos, list, listRepository, useStaticMaps);
            }
        }
        if (entityDetails == null) {
            // Requests the single entity at FULL detail.
            ExtendedResponse request = new ExtendedResponse();
            request.setStatus(RouteMode.FULL);
            request.entries = new LabeledEntry[1];
            request.entries[0] = new LabeledEntry();
            request.entries[0].name = entityId;
            request.entries[0].setCode(RouteMode.FULL);
            LandmarkDataResponse response = this.rpcClient.fetchLandmarkData(account, request);
            // No response, or a response with no entities, leaves the details null, which becomes
            // DataException below.
            if (response == null || response.entities.length <= 0) {
                entityDetails = null;
            } else {
                LandmarkEntity landmark = response.entities[0];
                DataStore dataStore = this.entityStore;
                RouteMode detailLevel = RouteMode.FULL;
                LandmarkEntity[] landmarks = new LandmarkEntity[]{landmark};
                // Dev builds also store tips, but only after both the entity insert and the review
                // insert succeed. Other builds store reviews only after the entity insert
                // succeeds. Store failures do not stop the details being returned.
                if (AppVersionInfo.isDevBuild(dataStore.context)) {
                    if (dataStore.insertEntities(account, destinationKey, landmarks, detailLevel, System.currentTimeMillis()) && dataStore.insertReviews(account, landmarks)) {
                        dataStore.insertTips(account, landmarks);
                    }
                } else if (dataStore.insertEntities(account, destinationKey, landmarks, detailLevel, System.currentTimeMillis())) {
                    dataStore.insertReviews(account, landmarks);
                }
                // Details are built from the RPC response itself rather than reread from the
                // store, with only the star status taken from the store.
                entityDetails = new EntityDetails(Itinerary.fromSummary(landmark.place, RouteMode.FULL, landmark.ratingHistogram, null, this.entityStore.getStarStatus(account, entityId), System.currentTimeMillis()), Record.fromProtos(landmark.reviews), StepInfo.fromProtos(landmark.tips), listRepository, useStaticMaps);
            }
        }
        if (entityDetails == null) {
            throw new DataException("No local cache and GetLandmarkData RPC failed");
        }
        // Both the local path and the RPC path refresh the memory cache with the current time.
        this.memoryCache.put(entityId, new CachedEntityDetails(entityDetails, System.currentTimeMillis()));
        return entityDetails;
    }

    @Override
    public final List getPlaceSuggestions(String account, String tripId, StopId destinationKey, String query, String extraText, int limit) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(destinationKey);
        Preconditions.checkNotNull(query);
        List<PlaceEntry> arrayList = new ArrayList();
        if (query.isEmpty()) {
            // An empty query returns up to five top categories, for example all 3 when only 3
            // exist.
            List recent = this.entityStore.getTopCategories(account, destinationKey);
            int count = Math.min(recent.size(), 5);
            arrayList.addAll(recent.subList(0, count));
        } else {
            List<PlaceEntry> localResults = new ArrayList();
            // Local matches are capped at five. Remote search runs only when fewer came back and
            // the flag allows it, and its results are appended after the local ones, so this list
            // can exceed five before the split below.
            localResults.addAll(this.entityStore.searchEntities(account, destinationKey, query, 5));
            if (localResults.size() < 5 && this.featureFlags.isRestaurantSearchEnabled()) {
                List<PlaceEntry> searchPlaces = searchPlaces(account, tripId, destinationKey, query, extraText, 5);
                for (PlaceEntry searchResult : searchPlaces) {
                    // Skip results already present by key or by time range.
                    boolean duplicate = false;
                    for (PlaceEntry existing : localResults) {
                        // A remote result counts as a duplicate when its key or its location's
                        // content id matches a local result, each compared null-safely, with a
                        // missing location giving a null id.
                        if (ObjectUtils.equalsNullSafe(searchResult.key, existing.key)
                                || ObjectUtils.equalsNullSafe(searchResult.location != null ? searchResult.location.getContentId() : null, existing.location != null ? existing.location.getContentId() : null)) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (!duplicate) {
                        localResults.add(searchResult);
                    }
                }
            }
            List searchTrip = this.entityStore.searchCategories(account, destinationKey, query, 5);
            // Math.ceil(2.5) is 3, so up to three of the five slots go to category matches and the
            // rest to local ones. With 5 local and 4 category matches the result is 2 local and 3
            // category; with 1 category match it is 4 and 1; with 1 local and 4 category matches
            // it is 1 and 4.
            int localCount = Math.min(5 - Math.min((int) Math.ceil(2.5d), searchTrip.size()), localResults.size());
            int tripCount = Math.min(5 - localCount, searchTrip.size());
            arrayList.addAll(localResults.subList(0, localCount));
            arrayList.addAll(searchTrip.subList(0, tripCount));
        }
        return arrayList;
    }

    @Override
    public final List searchPlaces(String account, String tripId, StopId destinationKey, String query, String extraText, int limit) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(destinationKey);
        Preconditions.checkNotNull(query);
        List<PlaceEntry> arrayList = new ArrayList();
        TripDestination destination = this.tripRepository.getTrip(account, tripId).findSegment(destinationKey);
        // Returns an empty list with a warning when the destination is not a segment of the trip.
        if (destination == null) {
            Logger.warning(String.format(Locale.US, "Destination %s not found in trip %s", new Object[]{destinationKey, tripId}));
            return arrayList;
        }
        SearchOptions searchOptions = new SearchOptions();
        searchOptions.title = query;
        searchOptions.text = extraText;
        searchOptions.setCategory(ItemKind.ANY);
        // The search is scoped by the destination's info in proto form, with category
        // ItemKind.ANY.
        searchOptions.detail = destination.info.toProto();
        searchOptions.enabled = true;
        RefList search = this.rpcClient.searchPlaces(account, searchOptions);
        // A null or empty response only logs, so callers get an empty list rather than an
        // exception.
        if (search == null || search.getItemCount() == 0) {
            Logger.warning("Unable to search for places.");
        } else {
            for (Setting setting : (List<Setting>) search.getItems()) {
                arrayList.add(new PlaceEntry(setting.getName(), setting.getLabel(), setting.getConfig().getKey(), setting.getConfig()));
            }
        }
        // Returns a view of at most limit results; for example, limit 3 over 8 results yields the
        // first 3.
        return arrayList.subList(0, Math.min(limit, arrayList.size()));
    }
}
