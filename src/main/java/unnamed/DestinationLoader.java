/*
 * Assembles a destination's entities, moods, trip flag and optional star registry from several
 * repositories, and keeps the latest result in instance fields. loadDestination does blocking
 * fetches. If any DataException occurs it returns null and leaves the cache untouched; on success
 * it writes all cache fields together under LOCK. getCachedResult returns the cached data only for
 * the same destination id, stop and locale, and only within the time-to-live.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import com.google.common.base.Preconditions;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Loads entities, moods, trip metadata and stars for a destination and caches the last result.
 */
public final class DestinationLoader {

    /**
     * Five minutes, which is 300000 ms.
     */
    public static final long CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(5);

    public FeedService entityRepository;
    public EntityService moodRepository;
    public TripRepository tripMetadataRepository;
    public TwiddleRanker recommender;
    /**
     * Held as a provider so the locale is read when a load is stored, not when the loader is
     * built.
     */
    public Provider locale;
    public PoiListManager starProvider;
    public FeatureFlags config;

    /**
     * Static, so every loader instance shares this one lock. It keeps cache reads from seeing a
     * half-written update.
     */
    public static final Object LOCK = new Object();
    public String destinationId;
    public StopId destination;
    public Locale cachedLocale;
    /**
     * Zero means no load has succeeded yet, and getCachedResult treats that as a miss.
     */
    public long timestamp;
    public Map entitiesById;
    public Map entitiesByMood = new ArrayMap();

    public List moods;
    public ListRepository stars;
    public boolean hasTrip;

    public DestinationLoader() {
    }

    public DestinationResult getCachedResult(String destinationId, StopId destination, Locale currentLocale) {
        Preconditions.checkNotNull(destinationId);
        Preconditions.checkNotNull(destination);
        synchronized (LOCK) {
            // currentLocale is not null-checked, so it must be non-null or equals throws.
            if (destinationId.equals(this.destinationId) && destination.equals(this.destination)
                    && currentLocale.equals(cachedLocale)) {
                // The bound is inclusive: a load at time t is still served at t + 300000 and
                // missed at t + 300001.
                if (timestamp != 0 && System.currentTimeMillis() - timestamp <= CACHE_TTL_MS) {
                    return new DestinationResult(entitiesById, entitiesByMood, moods, stars, timestamp, hasTrip);
                }
            }
            Logger.debug("Re-ranking is required");
            return null;
        }
    }

    /**
     * Keeps ids in input order, duplicates included, and drops any id that has no entity in the
     * map.
     */
    private static List filterKnownIds(List ids, Map entitiesById) {
        List filtered = new ArrayList();
        Set entityIds = entitiesById.keySet();
        for (String id : (List<String>) ids) {
            if (entityIds.contains(id)) {
                filtered.add(id);
            }
        }

        return filtered;
    }

    /**
     * Fetches entities and moods for a destination.
     */
    public DestinationResult loadDestination(String token, String destinationId, StopId destination) {
        // The repository calls below block, so this method must run off the main thread.
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(destinationId);
        Preconditions.checkNotNull(destination);
        List entities;
        try {
            entities = entityRepository.fetchEntitySnippets(token, destinationId, destination);
        } catch (DataException e) {
            Logger.error("Failed to load entities", e);
            return null;
        }
        // Only pinned entities contribute their info to the list handed to the ranker.
        List itineraries = new ArrayList();
        List pinned = new ArrayList();
        for (Itinerary entity : (List<Itinerary>) entities) {
            if (entity.details.pinned) {
                pinned.add(entity);
            }
        }
        for (Itinerary entity : (List<Itinerary>) pinned) {
            itineraries.add(entity.info);
        }
        // Keyed by entity id. If two entities share an id, the later one replaces the earlier.
        Map entityMap = new HashMap();
        for (Itinerary entity : (List<Itinerary>) entities) {
            entityMap.put(entity.getId(), entity);
        }

        SuggestionList curated;
        List moods;
        try {
            curated = moodRepository.getSuggestions(token, destinationId, destination);
            moods = moodRepository.listRoutes(token);
        } catch (DataException e) {
            Logger.error("Failed to load moods.", e);
            return null;
        }
        CuratedMood kidEntry = null;
        if (curated != null) {
            // Only the first entry with the KID category is used.
            for (CuratedMood entry : (List<CuratedMood>) curated.getItems()) {
                if (entry.getCategory() == SuggestionCategory.KID) {
                    kidEntry = entry;
                    break;
                }
            }
        }
        if (kidEntry != null) {
            // Replace itineraries listed in the kid mood with copies marked active
            Set kidIds = new HashSet(filterKnownIds(kidEntry.getItems(), entityMap));
            for (int i = 0; i < itineraries.size(); i++) {
                ItineraryInfo info = (ItineraryInfo) itineraries.get(i);
                // info.name is matched against entity ids. A replaced entry keeps its position in
                // the list.
                if (kidIds.contains(info.name)) {
                    Draft draft = new Draft();
                    draft.title = info.name;
                    draft.location = info.location;
                    draft.opacity = info.score;
                    draft.placement = info.placement;
                    draft.rating = info.rating;
                    draft.hidden = info.active;
                    draft.openingHours = info.openingHours;
                    draft.notes = info.url;
                    draft.hidden = true;
                    ItineraryInfo duplicate = draft.build();
                    itineraries.set(i, duplicate);
                }
            }
            // Drop the kid mood from the curated moods
            SuggestionListBuilder newList = SuggestionList.newBuilder();
            // Every KID entry is left out of the rebuilt list, not only the first one.
            for (CuratedMood entry : (List<CuratedMood>) curated.getItems()) {
                if (entry.getCategory() != SuggestionCategory.KID) {
                    newList.addItems(entry);
                }
            }
            curated = (SuggestionList) newList.build();
        }

        // Entries for curated moods are put into this returned map below, so the map must accept
        // puts.
        Map entitiesByList = recommender.rankMoods(token, destinationId, destination, moods, itineraries);

        List allMoods = new ArrayList(moods);

        Logger.debug("Fetching curated moods");
        if (curated != null) {
            for (CuratedMood entry : (List<CuratedMood>) curated.getItems()) {
                RouteInfo curatedList = RouteInfo.fromProto(entry.getPlace());
                List entities2 = filterKnownIds(entry.getItems(), entityMap);
                // A curated mood whose ids match no loaded entity is skipped; it adds neither a
                // mood nor a map entry.
                if (!entities2.isEmpty()) {
                    allMoods.add(curatedList);
                    entitiesByList.put(curatedList.id, entities2);
                }
            }
        }

        // Moods with a positive size are moved to the end of the list
        List filledMoods = new ArrayList();
        // Stable partition. With sizes A 0, B 3, C 0, D 1, the list becomes A, C, B, D, and each
        // group keeps its relative order.
        Iterator iterator = allMoods.iterator();
        while (iterator.hasNext()) {
            RouteInfo mood = (RouteInfo) iterator.next();
            boolean hasContent = mood.size > 0;
            if (hasContent) {
                filledMoods.add(mood);
                iterator.remove();
            }
        }
        allMoods.addAll(filledMoods);

        ItineraryEntry metadata;
        try {
            metadata = tripMetadataRepository.getTrip(token, destinationId);
        } catch (DataException e) {
            Logger.error("Failed to load trip metadata.", e);
            return null;
        }

        // True when the fetched trip has a segment for this stop.
        boolean hasTrip = metadata.hasSegment(destination);

        ListRepository myStars = null;
        if (config.isConstellationEnabled()) {
            // The registry stays null when the feature flag is off, and DestinationResult accepts
            // a null registry.
            myStars = starProvider.getRegistry(token);
        }

        long loadedAt;
        synchronized (LOCK) {
            this.destinationId = destinationId;
            this.destination = destination;
            cachedLocale = (Locale) locale.get();
            entitiesByMood = entitiesByList;
            entitiesById = entityMap;
            this.moods = allMoods;
            stars = myStars;
            // The same timestamp goes into both the cache and the returned result.
            loadedAt = System.currentTimeMillis();
            timestamp = loadedAt;
            this.hasTrip = hasTrip;
        }

        // The entity objects are shared with the cache, so rank changes made through
        // updateEntityRank also show in this result.
        return new DestinationResult(entityMap, entitiesByList, allMoods, myStars, loadedAt, hasTrip);
    }

    /**
     * Updates the cached sort rank of an entity.
     */
    public void updateEntityRank(String entityId, int newRank) {
        // Changes the cached entity objects themselves. It does nothing before the first load or
        // for an unknown id.
        if (entitiesById == null) return;
        Itinerary entity = (Itinerary) entitiesById.get(entityId);
        if (entity != null) {
            entity.details.index = newRank;
        }
    }
}
