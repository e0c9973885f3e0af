/*
 * Ad size kinds numbered 0 to 3, plus UNRECOGNIZED, which has no usable number.
 */
package unnamed;

public enum AdSizeType implements EnumValue {
    UNKNOWN(0),
    LIST(1),
    HERO(2),
    TILE(3),
    /**
     * forNumber never returns this constant, and forNumber(-1) gives null.
     */
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new AdSizeLiteMap();
    public final int number;

    AdSizeType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // Calling getNumber on UNRECOGNIZED throws IllegalArgumentException, so callers must check
        // for it before asking for a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static AdSizeType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return LIST;
            case 2:
                return HERO;
            case 3:
                return TILE;
            default:
                return null;
        }
    }
}
