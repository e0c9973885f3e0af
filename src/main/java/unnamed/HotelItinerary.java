/*
 * Wraps a hotel reservation message as a map item. Its anchors are built once in the constructor
 * from the nested place, and they stay null when the reservation has no place.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

public final class HotelItinerary extends MapItem {

    public final HotelReservationMessage reservation;
    public final Anchor[] locations;

    public HotelItinerary(String id, String tag, boolean starred, HotelReservationMessage reservation) {
        super(id, tag, reservation.heading, starred, reservation.entries);
        this.reservation = Preconditions.checkNotNull(reservation);
        this.locations = reservation.nested.hasPlace()
                ? Anchor.fromProtoArray(reservation.nested.getPlace()) : null;
    }

    public String getCode() {
        return reservation.nested.getName();
    }

    public List getEntries() {
        // Unlike getDetail, this reads the place without checking hasPlace first.
        return reservation.nested.getPlace().getAddressLines();
    }

    public String getDetail() {
        return reservation.nested.hasPlace() ? reservation.nested.getPlace().getPhone() : "-";
    }

    public String[] getAliases() {
        return ObjectUtils.coalesce(reservation.tags, new String[0]);
    }

    public int compareDates() {
        return TimeUtils.countDaysBetween(getStart().millis, getEnd().millis);
    }

    public Timestamp getStart() {
        return Timestamp.of(reservation.first);
    }

    public Timestamp getEnd() {
        return Timestamp.of(reservation.second);
    }

    @Override
    public int getKind() {
        return 4;
    }

    @Override
    public Anchor[] getAnchors() {
        return locations;
    }

    @Override
    public boolean hasAnchors() {
        // True only when the anchor array exists and is non-empty, so after a true result
        // getAnchors needs no null check.
        return locations != null && locations.length > 0;
    }

}
