/*
 * Enum with two constants numbered 0 and 1. forNumber maps those numbers back and returns null for
 * any other.
 */
package unnamed;

public enum RequestType implements EnumValue {
    MAPS_DATA_NONE(0),
    MAPS_DATA_QUICK(1);

    public final int number;

    RequestType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static RequestType forNumber(int number) {
        switch (number) {
            case 0:
                return MAPS_DATA_NONE;
            case 1:
                return MAPS_DATA_QUICK;
            default:
                return null;
        }
    }
}
