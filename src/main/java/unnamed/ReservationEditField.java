/*
 * Enum of the five editable restaurant fields, numbered 1 to 5. No constant has the number 0 and
 * there is no UNRECOGNIZED constant. As a result, forNumber returns null for 0, for negatives and
 * for anything above 5.
 */
package unnamed;

/** The fields of a restaurant reservation that an edit changed (RestaurantUpdate.terms). */
public enum ReservationEditField implements EnumValue {
    RESTAURANT_EDIT_NAME(1),
    RESTAURANT_EDIT_LOCATION(2),
    RESTAURANT_EDIT_TIME(3),
    RESTAURANT_EDIT_PARTY_SIZE(4),
    RESTAURANT_EDIT_CONFIRMATION_NUMBER(5);

    public final int number;

    ReservationEditField(int number) {
        this.number = number;
    }

    /**
     * For example, forNumber(3) returns RESTAURANT_EDIT_TIME and forNumber(0) returns null;
     * callers must handle null.
     */
    public static ReservationEditField forNumber(int value) {
        switch (value) {
            case 1:
                return RESTAURANT_EDIT_NAME;
            case 2:
                return RESTAURANT_EDIT_LOCATION;
            case 3:
                return RESTAURANT_EDIT_TIME;
            case 4:
                return RESTAURANT_EDIT_PARTY_SIZE;
            case 5:
                return RESTAURANT_EDIT_CONFIRMATION_NUMBER;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
