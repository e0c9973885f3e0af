/*
 * Unboxes an Integer and looks it up in ReservationStatus, mapping numbers that forNumber does not
 * know to UNRECOGNIZED instead of null.
 */
package unnamed;

final class ReservationStatusConverter implements ValueConverter {
    ReservationStatusConverter() {
    }

    @Override
    public final Object convert(Object from) {
        ReservationStatus result = ReservationStatus.forNumber(((Integer) from).intValue());
        return result == null ? ReservationStatus.UNRECOGNIZED : result;
    }
}
