package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Provides a helper that can transform a trip into a collection of destinations.
 */
public final class TripDestination {

    /**
     * The metadata information set for the destination.
     */
    public final Destination info;

    /**
     * The chrono window set for the destination.
     */
    public final TimeWindow window;

    /**
     * Indicates whether this is the start/end stop for the trip.
     */
    public final boolean isStart;
    public final boolean isEnd;
    public final Info place;

    /**
     * Orders by window start. fromTrip always sets a start, so compareTo never sees null there.
     */
    public static final Comparator BY_NAME =
            (Comparator<TripDestination>) (a, b) -> a.window.start.compareTo(b.window.start);

    private TripDestination(Destination info, Info place, boolean isStart, boolean isEnd) {
        this.info = info;
        this.place = place;
        this.isStart = isStart;
        this.isEnd = isEnd;
        // Each destination gets its own window, which fromTrip fills in.
        this.window = new TimeWindow();
    }

    /**
     * Retrieves the identifier for this destination.
     */
    public StopId getId() {
        return info.featureId;
    }

    public String getName() {
        return info.title;
    }

    public String getCode() {
        return info.subtitle;
    }

    public TileIndex getLocation() {
        return info.location;
    }

    /**
     * Retrieves a list of TripDestination instances from the specified trip.
     */
    public static List fromTrip(TripMessage trip) {
        // An empty trip is rejected here; findById checks for that first and returns null instead.
        Preconditions.checkArgument(trip.groups.length > 0,
                "Trip has no destinations");

        List list = new ArrayList();
        TripDestinationMessage[] stops = trip.groups;

        for (TripDestinationMessage info : stops) {
            Detail tripStartTime = trip.primary;
            Detail tripEndTime = trip.secondary;
            Destination o = Destination.fromProto(info);
            o.timeZone = info.place == null ? null : info.place.getTimeZoneId();
            TripDestination dst = new TripDestination(o, info.place, info.isStart, info.isEnd);

            // Per-stop times win when both are set; otherwise the trip's times apply, and
            // otherwise today through seven days later. If one stop time is missing, the other is
            // ignored too.
            if (info.startTime == null || info.endTime == null) {
                if (tripStartTime != null && tripEndTime != null) {
                    // Start is set before end. With offset zero, setEnd pulls start back to end
                    // only when end comes earlier.
                    dst.window.setStart(tripStartTime.getMillis());
                    dst.window.setEnd(tripEndTime.getMillis());
                } else {
                    dst.window.resetToToday();
                }
            } else {
                dst.window.setStart(info.startTime.getMillis());
                dst.window.setEnd(info.endTime.getMillis());
            }

            list.add(dst);
        }

        // Maintain the list sorted
        Collections.sort(list, BY_NAME);

        return list;
    }

    public static TripDestination findById(TripMessage trip, StopId id) {
        if (trip == null || trip.groups == null || trip.groups.length <= 0) {
            return null;
        }

        List<TripDestination> destinations = TripDestination.fromTrip(trip);

        for (TripDestination destination : destinations) {
            // Ids are compared by their string form, the same test as StopId.equals. The
            // whole list is rebuilt on every lookup.
            if (destination.getId().toString().equals(id.toString())) {
                return destination;
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TripDestination)) {
            return false;
        }

        TripDestination a = (TripDestination) object;

        // place and the start and end flags do not affect equality.
        return Objects.equal(this.info, a.info) && Objects.equal(this.window, a.window);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{info, window});
    }
}
