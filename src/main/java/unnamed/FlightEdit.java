/*
 * Maps wire numbers 0 through 8 to flight edit kinds and back. forNumber returns the matching
 * constant or null, getNumber returns the stored number but throws for UNRECOGNIZED, and
 * internalValueMap passes lookups to forNumber for callers that hold only an EnumLiteMap.
 */
package unnamed;

public enum FlightEdit implements EnumValue {
    FLIGHT_EDIT_NONE(0),
    FLIGHT_EDIT_DEPARTURE_AIRPORT(1),
    FLIGHT_EDIT_ARRIVAL_AIRPORT(2),
    FLIGHT_EDIT_DEPARTURE_DATE(3),
    FLIGHT_EDIT_ARRIVAL_DATE(4),
    FLIGHT_EDIT_CONFIRMATION_NUMBER(5),
    FLIGHT_EDIT_AIRLINE(6),
    FLIGHT_EDIT_PASSENGERS(7),
    FLIGHT_EDIT_FLIGHT_NUMBER(8),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new FlightEditMap();
    public final int number;

    FlightEdit(int number) {
        this.number = number;
    }

    public static FlightEdit forNumber(int value) {
        switch (value) {
            case 0:
                return FLIGHT_EDIT_NONE;
            case 1:
                return FLIGHT_EDIT_DEPARTURE_AIRPORT;
            case 2:
                return FLIGHT_EDIT_ARRIVAL_AIRPORT;
            case 3:
                return FLIGHT_EDIT_DEPARTURE_DATE;
            case 4:
                return FLIGHT_EDIT_ARRIVAL_DATE;
            case 5:
                return FLIGHT_EDIT_CONFIRMATION_NUMBER;
            case 6:
                return FLIGHT_EDIT_AIRLINE;
            case 7:
                return FLIGHT_EDIT_PASSENGERS;
            case 8:
                return FLIGHT_EDIT_FLIGHT_NUMBER;
            default:
                // For example 8 gives FLIGHT_EDIT_FLIGHT_NUMBER, while 9 or -1 gives null, never
                // UNRECOGNIZED.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // Because forNumber(-1) is null, no number maps back to UNRECOGNIZED, so asking for its
        // number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
