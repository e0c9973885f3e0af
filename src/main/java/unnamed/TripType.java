package unnamed;

/** The kind of trip a request header names; the client sends no kind unless one is set. */
public enum TripType implements EnumValue {
    UNKNOWN_TRIP_TYPE(0);

    public final int number;

    TripType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
