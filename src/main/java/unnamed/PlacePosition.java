package unnamed;

/**
 * Where a recommended place stands in the destination's recommendations.
 */
public enum PlacePosition implements EnumValue {
    UNKNOWN_POSITION(0);

    public final int number;

    PlacePosition(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static PlacePosition forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_POSITION;
            default:
                return null;
        }
    }
}
