/*
 * Numbered enum of three place kinds, 0 to 2. forNumber maps each number back to its constant and
 * returns null for any other value. internalValueMap holds the enum's value map.
 */
package unnamed;

public enum PlaceType implements EnumValue {
    UNKNOWN(0),
    CURATED(1),
    USER_CREATED(2);

    public static final EnumLiteMap internalValueMap = new BadgeEnumMap();
    public final int number;

    PlaceType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static PlaceType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return CURATED;
            case 2:
                return USER_CREATED;
            default:
                return null;
        }
    }
}
