/*
 * Keeps saved lists in insertion-ordered LiveData holders keyed by list id, so observers can
 * subscribe to an id before its list arrives. getOrCreateEntry creates an empty holder on demand.
 * add, remove, updateEntry and removeItem change one holder, while replaceAll rebuilds the whole
 * map in TripComparator order. Removed lists keep their holder with a null value, so observers
 * stay attached and the queries skip them. Each method holds the repository's lock while reading
 * or writing entries, and updates are delivered with postValue.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.LiveData;
import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Container class for {@link ListItem}.
 */
public final class ListRepository {

    /**
     * Maps a list's count to its sort rank for TripComparator, with 1000 and 1001 first and 0
     * last. Every list's count must be a key here, because the comparator unboxes the rank it
     * looks up.
     */
    public static final LinkedHashMap priorities = new LinkedHashMap();

    static {
        priorities.put(1000, 0);
        priorities.put(1001, 1);
        priorities.put(1, 2);
        priorities.put(2, 3);
        priorities.put(3, 4);
        priorities.put(0, 5);
    }

    // Using a LinkedHashMap to retain insertion order.
    public LinkedHashMap<String, MutableLiveData<ListItem>> entries = new LinkedHashMap<>();

    public synchronized ListItem get(String id) {
        // Creates an empty holder for an unknown id as a side effect. Because postValue applies
        // later on the main thread, a value just added may not yet be returned here.
        return getOrCreateEntry(id).getValue();
    }

    public synchronized List<ListItem> getAll() {
        List<ListItem> entries = new ArrayList<>();

        // Holders with a null value, whether never filled or removed, are skipped.
        for (LiveData<ListItem> item : this.entries.values()) {
            if (item.getValue() != null) {
                entries.add(item.getValue());
            }
        }

        return entries;
    }

    public synchronized LiveData<ListItem> getOrCreateEntry(String id) {
        MutableLiveData<ListItem> entry = entries.get(id);
        if (entry != null) {
            return entry;
        }
        entry = new MutableLiveData<>();
        // Posting an explicit null gives observers of the new holder a first, empty value.
        entry.postValue(null);

        entries.put(id, entry);
        return entry;
    }

    public synchronized Set<String> getAllIds() {
        // Collects stop ids only from lists whose info marks them hidden; visible lists are
        // skipped.
        Set<String> hiddenStops = new HashSet<>();

        for (ListItem itinerary : getAll()) {
            if (!itinerary.info.hidden) {
                continue;
            }
            hiddenStops.addAll(itinerary.getStopIds());
        }

        return hiddenStops;
    }

    public void replaceAll(List<ListItem> newTrips) {
        // Sorts the caller's list in place, outside the lock, so the caller also sees the new
        // order.
        Collections.sort(newTrips, TripComparator.INSTANCE);

        synchronized (this) {
            LinkedHashMap<String, MutableLiveData<ListItem>> oldEntries = entries;
            LinkedHashMap<String, MutableLiveData<ListItem>> newEntries = new LinkedHashMap<>();

            for (ListItem trip : newTrips) {
                // Existing holders are reused so that observers of an id survive the replacement.
                MutableLiveData<ListItem> entry = entries.get(trip.id);
                if (entry == null) {
                    entry = new MutableLiveData<>();
                }

                newEntries.put(trip.id, entry);
                entry.postValue(trip);
            }

            // Keep trips that weren't returned but wipe their data.
            for (Map.Entry stoppedTrip : oldEntries.entrySet()) {
                // Leftover holders are appended after all returned lists, in their old order, and
                // null is posted only when they still hold a value.
                if (!newEntries.containsKey(stoppedTrip.getKey())) {
                    if (((MutableLiveData<ListItem>) stoppedTrip.getValue()).getValue() != null) {
                        ((MutableLiveData<ListItem>) stoppedTrip.getValue()).postValue(null);
                    }
                    newEntries.put((String) stoppedTrip.getKey(), (MutableLiveData<ListItem>) stoppedTrip.getValue());
                }
            }

            // The map is swapped whole, so returned lists take the sorted order; for example, old
            // a, b with new [b] gives b then a, with a now holding null.
            entries = newEntries;
        }
    }

    /**
     * A list is included when any of its saved items lies within getNearby's radius, and results
     * follow the repository's order.
     */
    public synchronized LinkedHashMap<String, ListItem> findNearby(GeoPoint location) {
        LinkedHashMap<String, ListItem> items = new LinkedHashMap<>();

        for (ListItem trip : getAll()) {
            if (trip.getNearby(location).isEmpty()) {
                continue;
            }
            items.put(trip.id, trip);
        }

        return items;
    }

    /**
     * Matches lists whose info.count equals the argument, the same value that priorities ranks.
     */
    public synchronized List<ListItem> getByType(int count) {
        List<ListItem> items = new ArrayList<>();

        for (ListItem trip : getAll()) {
            if (trip.info.count != count) {
                continue;
            }
            items.add(trip);
        }

        return items;
    }

    public static List<Integer> getPriorityKeys() {
        // Returns a new list of counts in rank order, from 1000 through 0.
        return new ArrayList(priorities.keySet());
    }

    public synchronized void add(ListItem trip) {
        // A known id reuses its holder so observers see the new list, while a new id is appended
        // at the end of the order.
        MutableLiveData<ListItem> entry = entries.get(trip.id);
        if (entry == null) {
            entry = new MutableLiveData<>();
            entries.put(trip.id, entry);
        }

        entry.postValue(trip);
    }

    public synchronized void remove(String id) {
        MutableLiveData<ListItem> trip = entries.get(id);
        if (trip == null) {
            return;
        }

        // The holder stays in the map holding null, so queries skip it while observers remain
        // attached; unknown ids are ignored.
        trip.postValue(null);
    }

    public synchronized boolean updateEntry(String id, SavedListEntry entry) {
        LiveData<ListItem> existingTrip = entries.get(id);
        // Only lists with a current value are changed. The same ListItem is mutated in place and
        // reposted so observers are notified, and false comes back for unknown or removed ids.
        boolean exists = existingTrip != null && existingTrip.getValue() != null;

        if (exists) {
            ListItem trip = existingTrip.getValue();
            trip.putItem(entry);
            entries.get(id).postValue(trip);
        }

        return exists;
    }

    public synchronized boolean removeItem(String id, String key) {
        LiveData<ListItem> existingTrip = entries.get(id);
        boolean exists = existingTrip != null && existingTrip.getValue() != null;

        if (exists) {
            ListItem trip = existingTrip.getValue();
            // A null key fails fast here, while a key that is not present still reposts and
            // returns true.
            trip.items.remove(Preconditions.checkNotNull(key));
            entries.get(id).postValue(trip);
        }

        return exists;
    }
}
