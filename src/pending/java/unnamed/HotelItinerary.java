package unnamed;

import java.util.List;

public final class HotelItinerary extends MapItem {

    public final Reference2 reservation;
    public final Anchor[] locations;

    public HotelItinerary(String id, String tag, boolean starred, Reference2 reservation) {
        super(id, tag, reservation.typeInfo, starred, reservation.annotations);
        this.reservation = Preconditions2.checkNotNull(reservation);
        // Null when the reservation has no place. hasAnchors treats null and empty alike.
        this.locations = reservation.details.hasPlace()
                ? Anchor.fromProtoArray(reservation.details.getPlace()) : null;
    }

    public String getCode() {
        return reservation.details.getName();
    }

    public List getEntries() {
        // Reads the place without checking that one exists.
        return reservation.details.getPlace().getItemsList();
    }

    public String getDetail() {
        // "-" stands in when there is no place.
        return reservation.details.hasPlace() ? reservation.details.getPlace().getCount() : "-";
    }

    public String[] getAliases() {
        return ObjectUtils.coalesce(reservation.aliases, new String[0]);
    }

    public int compareDates() {
        return TimeUtils.countDaysBetween(getStart().millis, getEnd().millis);
    }

    public Timestamp getStart() {
        return Timestamp.of(reservation.checkIn);
    }

    public Timestamp getEnd() {
        return Timestamp.of(reservation.checkOut);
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
        return locations != null && locations.length > 0;
    }

}
