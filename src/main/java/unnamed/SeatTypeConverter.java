/*
 * Unboxes an Integer and looks it up in SeatType, returning UNRECOGNIZED where forNumber gives
 * null.
 */
package unnamed;

final class SeatTypeConverter implements ValueConverter {
    SeatTypeConverter() {
    }

    @Override
    public final Object convert(Object from) {
        SeatType result = SeatType.forNumber(((Integer) from).intValue());
        return result == null ? SeatType.UNRECOGNIZED : result;
    }
}
