/*
 * Numbered enum with four values, 0 to 3. forNumber maps each number back to its constant and
 * returns null for any other number, such as 4 or -1, so callers must check the result.
 */
package unnamed;

/**
 * Where a recommended place stands in the destination's recommendations.
 */
public enum PlacePosition implements EnumValue {
    UNKNOWN_POSITION(0),
    LOCALITY_TOP(1),
    LOCALITY_OTHER(2),
    NOT_LOCALITY(3);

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
            case 1:
                return LOCALITY_TOP;
            case 2:
                return LOCALITY_OTHER;
            case 3:
                return NOT_LOCALITY;
            default:
                return null;
        }
    }
}
