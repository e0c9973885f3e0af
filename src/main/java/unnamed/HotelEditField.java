/*
 * Pairs each edited field with a fixed number from 1 to 5; getNumber gives the number, and
 * forNumber turns it back into the constant.
 */
package unnamed;

/** The fields of a hotel reservation that an edit changed (HotelUpdate.changedFields). */
public enum HotelEditField implements EnumValue {
    HOTEL_EDIT_NAME(1),
    HOTEL_EDIT_LOCATION(2),
    HOTEL_EDIT_CHECK_IN_DATE(3),
    HOTEL_EDIT_CHECK_OUT_DATE(4),
    HOTEL_EDIT_CONFIRMATION_NUMBER(5);

    public final int number;

    HotelEditField(int number) {
        this.number = number;
    }

    /**
     * Unknown numbers, including 0 and anything above 5, return null rather than throwing, so
     * callers must check the result for null.
     */
    public static HotelEditField forNumber(int value) {
        switch (value) {
            case 1:
                return HOTEL_EDIT_NAME;
            case 2:
                return HOTEL_EDIT_LOCATION;
            case 3:
                return HOTEL_EDIT_CHECK_IN_DATE;
            case 4:
                return HOTEL_EDIT_CHECK_OUT_DATE;
            case 5:
                return HOTEL_EDIT_CONFIRMATION_NUMBER;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
