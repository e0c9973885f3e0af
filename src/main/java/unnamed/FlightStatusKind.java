package unnamed;

/**
 * The kind of a flight's status (FlightStatus.kind). The wire carries only the numbers, and
 * FlightItinerary turns each into a display status code; the constants are named by number.
 */
public enum FlightStatusKind implements EnumValue {
    UNKNOWN(0),
    STATUS_1(1),
    STATUS_2(2),
    STATUS_3(3),
    STATUS_4(4),
    STATUS_5(5),
    UNRECOGNIZED(-1);

    public final int number;

    FlightStatusKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static FlightStatusKind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return STATUS_1;
            case 2:
                return STATUS_2;
            case 3:
                return STATUS_3;
            case 4:
                return STATUS_4;
            case 5:
                return STATUS_5;
            default:
                return null;
        }
    }
}
