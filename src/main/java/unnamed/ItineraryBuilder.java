/*
 * Turns a trip into day-grouped itinerary items plus a list of unscheduled places. The constructor
 * walks trip.entries and checks five independent parts of each entry. An incomplete part is logged
 * and skipped. A complete part is wrapped in an item and passed to addItem, keyed by
 * TimeUtils.startOfDay of its own timestamp. After that, each trip option becomes a PlaceItem in
 * unscheduled. getDayItems and getAllItems read the maps that the constructor fills, so they
 * reflect only the state built at construction.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Keeps track of the trip's reservations and its unscheduled places */
public final class ItineraryBuilder {

    /** The current trip (never {@code null}) */
    public final TripMessage trip;

    /**
     * Items grouped by day. Order of the days is preserved due to {@link TreeMap} implementation.
     * The keys are normalized with {@link TimeUtils#startOfDay}.
     */
    public Map<Long, TimestampedList> itemsByDay = new TreeMap<>();

    /** Map from the tag ({@code id}) to the actual {@link MapItem} */
    public Map<String, MapItem> itemsById = new LinkedHashMap<>();

    /** Unscheduled section of the list. */
    public PlainList unscheduled = new PlainList();

    /** Constructs the new builder with knowledge about the trip */
    public ItineraryBuilder(TripMessage trip) {
        checkNotNull(trip);
        this.trip = trip;
        // The five checks are separate ifs, not else-ifs, so one entry can add items of several
        // kinds.
        for (ContextNode entry : trip.entries) {
            if (entry.getLocation() != null) {
                ProtoClassDef[] flightReservations = entry.getLocation().instances;
                String tripId = this.trip.name;
                String tripLabel = entry.label;
                boolean tripIsFlagged = entry.flagged;
                // Each instance is validated on its own. A null or incomplete instance only logs a
                // warning, and the loop moves on.
                for (ProtoClassDef r : flightReservations) {
                    if (r == null
                            || r.location == null
                            || r.location.times == null
                            || !r.location.times.hasDeparture()
                            || !r.location.times.hasArrival()) {
                        Logger.warning(
                                "Unable to add flight reservation to the reservations list. " + r);
                    } else {
                        // The key is the departure time passed through TimeUtils.startOfDay, so
                        // items are grouped by that value rather than by their exact time.
                        addItem(
                                TimeUtils.startOfDay(Timestamp.of(r.location.times.getDeparture()).millis),
                                new FlightItinerary(tripId, tripLabel, tripIsFlagged, r));
                    }
                }
            }
            if (entry.getReference() != null) {
                HotelReservationMessage r = entry.getReference();
                String tripId = this.trip.name;
                String tripLabel = entry.label;
                boolean tripIsFlagged = entry.flagged;
                // A hotel reservation needs nested, first and second. Its day key comes from
                // first.
                if (r.nested == null
                        || r.first == null
                        || r.second == null) {
                    Logger.warning("Unable to add hotel reservation to the reservations list. " + r);
                } else {
                    addItem(
                            TimeUtils.startOfDay(Timestamp.of(r.first).millis),
                            new HotelItinerary(tripId, tripLabel, tripIsFlagged, r));
                }
            }

            if (entry.getHeader() != null) {
                PayloadMessage r = entry.getHeader();
                String tripId = this.trip.name;
                String tripLabel = entry.label;
                boolean tripIsFlagged = entry.flagged;
                // A car rental is skipped when details or pickupTime is missing. Its day key is
                // the pickup time.
                if (r.details == null || r.details.pickupTime == null) {
                    Logger.warning(
                            "Unable to add car rental reservation to the reservations list. " + r);
                } else {
                    addItem(
                            TimeUtils.startOfDay(Timestamp.of(r.details.pickupTime).millis),
                            new TransitStepItem(tripId, r, tripLabel, tripIsFlagged));
                }
            }
            if (entry.getRange() != null) {
                RecordMessage r = entry.getRange();
                String tripId = trip.name;
                String tripLabel = entry.label;
                boolean tripIsFlagged = entry.flagged;
                // This item's day key is taken from metadata, so both metadata and header must be
                // present.
                if (r.metadata == null || r.header == null) {
                    Logger.warning(
                            "Unable to add restaurant reservation to the reservations list. " + r);
                } else {
                    addItem(
                            TimeUtils.startOfDay(Timestamp.of(r.metadata).millis),
                            new TransitStopItem(tripId, r, tripLabel, tripIsFlagged));
                }
            }
            if (entry.getFooter() != null) {
                Footer r = entry.getFooter();
                String tripId = trip.name;
                String tripLabel = entry.label;
                boolean tripIsFlagged = entry.flagged;
                // Only the two stations are checked here. The day key comes from r.departureTime.
                if (r.departureStation == null || r.arrivalStation == null) {
                    Logger.warning(
                            "Unable to add TransportationRouteReservation reservation to the "
                                    + "reservations list. "
                                    + r);
                } else {
                    addItem(
                            TimeUtils.startOfDay(Timestamp.of(r.departureTime).millis),
                            new RouteItem(tripId, r, tripLabel, tripIsFlagged));
                }
            }
        }

        // Options never get a day. They go only into unscheduled and itemsById.
        for (TitledPair option : trip.options) {
            MapItem item = new PlaceItem(trip.name, option);
            unscheduled.addItem(item);
            // itemsById is keyed by tag. A repeated tag replaces the earlier item there but keeps
            // its first insertion position, while both items stay in their lists.
            itemsById.put(item.getTag(), item);
        }
    }

    /** The list of top level items in the list */
    public final List getDayItems() {
        // TreeMap yields its values in ascending key order, so days come earliest first. Copying
        // them into a new list keeps the caller's changes out of the map.
        List allDays = new ArrayList<>(itemsByDay.values());
        // Unscheduled is appended last, and only when it is non-empty. For example, two days with
        // no options give 2 elements, and two days with options give 3.
        if (!unscheduled.items.isEmpty()) {
            allDays.add(unscheduled);
        }
        return allDays;
    }

    /** The list of all possible leaf items in the list */
    public final List getAllItems() {
        List allLeaves = new ArrayList<>();

        // Items without anchors add nothing. Because itemsById is a LinkedHashMap, leaves follow
        // the order in which each tag was first added.
        for (MapItem item : itemsById.values()) {
            if (item.hasAnchors()) {
                allLeaves.addAll(Arrays.asList(item.getAnchors()));
            }
        }

        return allLeaves;
    }

    /** Adds an item to the list */
    private void addItem(long millis, MapItem item) {
        // The list for a day is created on that day's first item. Later items with the same key
        // share that list.
        if (!itemsByDay.containsKey(millis)) {
            itemsByDay.put(millis, new TimestampedList(millis));
        }

        itemsByDay.get(millis).addItem(item);
        itemsById.put(item.getTag(), item);
    }
}
