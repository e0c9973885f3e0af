/*
 * Enum of route modes, each carrying an int number. forNumber maps 0 through 7 back to constants,
 * and internalValueMap exposes that lookup through EnumLiteMap.
 */
package unnamed;

public enum RouteMode implements EnumValue {
    UNKNOWN(0),
    @Deprecated BASIC(1),
    @Deprecated INTERMEDIATE(2),
    FULL(3),
    LIST_ONLY(4),
    @Deprecated TRIP(5),
    LOCATION(6),
    BUSYNESS(7),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new RouteModeValueMap();
    public final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but has no real number, so asking for it throws instead of
        // returning -1.
        if (this == RouteMode.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static RouteMode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;

            case 1:
                return BASIC;

            case 2:
                return INTERMEDIATE;

            case 3:
                return FULL;

            case 4:
                return LIST_ONLY;

            case 5:
                return TRIP;

            case 6:
                return LOCATION;

            case 7:
                return BUSYNESS;

            // Catches every value outside 0 to 7, so forNumber(8) and forNumber(-1) both return
            // null, and UNRECOGNIZED is never returned from here.
            default:
                return null;
        }
    }

    RouteMode(int value) {
        this.number = value;
    }
}
