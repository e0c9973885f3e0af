/*
 * An enum with one constant, SPHERICAL, numbered 0. forNumber maps 0 to it and any other number to
 * null, and internalValueMap is a ListingTypeMap.
 */
package unnamed;

public enum ListingType implements EnumValue {
    SPHERICAL(0);

    public static final EnumLiteMap internalValueMap = new ListingTypeMap();
    public final int number;

    ListingType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ListingType forNumber(int number) {
        switch (number) {
            case 0:
                return SPHERICAL;
            default:
                return null;
        }
    }
}
