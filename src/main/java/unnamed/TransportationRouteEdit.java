/*
 * Maps wire numbers 0 through 7 to transportation-route edit kinds and back. forNumber converts a
 * number to its constant or null, getNumber returns the stored number except for UNRECOGNIZED,
 * which throws, and internalValueMap exposes forNumber to code that only knows the EnumLiteMap
 * interface.
 */
package unnamed;

public enum TransportationRouteEdit implements EnumValue {
    TRANSPORTATION_ROUTE_EDIT_NONE(0),
    TRANSPORTATION_ROUTE_EDIT_OPERATOR(1),
    TRANSPORTATION_ROUTE_EDIT_DEPARTURE_STATION(2),
    TRANSPORTATION_ROUTE_EDIT_ARRIVAL_STATION(3),
    TRANSPORTATION_ROUTE_EDIT_DEPARTURE_TIME(4),
    TRANSPORTATION_ROUTE_EDIT_ARRIVAL_TIME(5),
    TRANSPORTATION_ROUTE_EDIT_CONFIRMATION_NUMBER(6),
    TRANSPORTATION_ROUTE_EDIT_PASSENGERS(7),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new TransportationRouteEditMap();
    public final int number;

    TransportationRouteEdit(int number) {
        this.number = number;
    }

    public static TransportationRouteEdit forNumber(int value) {
        switch (value) {
            case 0:
                return TRANSPORTATION_ROUTE_EDIT_NONE;
            case 1:
                return TRANSPORTATION_ROUTE_EDIT_OPERATOR;
            case 2:
                return TRANSPORTATION_ROUTE_EDIT_DEPARTURE_STATION;
            case 3:
                return TRANSPORTATION_ROUTE_EDIT_ARRIVAL_STATION;
            case 4:
                return TRANSPORTATION_ROUTE_EDIT_DEPARTURE_TIME;
            case 5:
                return TRANSPORTATION_ROUTE_EDIT_ARRIVAL_TIME;
            case 6:
                return TRANSPORTATION_ROUTE_EDIT_CONFIRMATION_NUMBER;
            case 7:
                return TRANSPORTATION_ROUTE_EDIT_PASSENGERS;
            default:
                // For example 7 gives TRANSPORTATION_ROUTE_EDIT_PASSENGERS, but 8 gives null;
                // UNRECOGNIZED is never returned here.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // forNumber(-1) gives null, so returning -1 would yield a number no constant maps back
        // from; asking for it throws instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
