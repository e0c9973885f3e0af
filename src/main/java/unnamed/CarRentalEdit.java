/*
 * Maps wire numbers 0 through 8 to car-rental edit kinds and back. forNumber turns a number into
 * its constant and returns null for anything outside 0..8, while getNumber returns the stored
 * number and refuses UNRECOGNIZED. internalValueMap hands lookups to forNumber, so generic code
 * can resolve numbers without naming this enum.
 */
package unnamed;

public enum CarRentalEdit implements EnumValue {
    CAR_RENTAL_EDIT_NONE(0),
    CAR_RENTAL_EDIT_PROVIDER(1),
    CAR_RENTAL_EDIT_PICKUP_LOCATION(2),
    CAR_RENTAL_EDIT_RETURN_LOCATION(3),
    CAR_RENTAL_EDIT_PICKUP_TIME(4),
    CAR_RENTAL_EDIT_RETURN_TIME(5),
    CAR_RENTAL_EDIT_CONFIRMATION_NUMBER(6),
    CAR_RENTAL_EDIT_RENTER_NAME(7),
    CAR_RENTAL_EDIT_RENTAL_CAR(8),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new CarRentalEditMap();
    public final int number;

    CarRentalEdit(int number) {
        this.number = number;
    }

    public static CarRentalEdit forNumber(int value) {
        switch (value) {
            case 0:
                return CAR_RENTAL_EDIT_NONE;
            case 1:
                return CAR_RENTAL_EDIT_PROVIDER;
            case 2:
                return CAR_RENTAL_EDIT_PICKUP_LOCATION;
            case 3:
                return CAR_RENTAL_EDIT_RETURN_LOCATION;
            case 4:
                return CAR_RENTAL_EDIT_PICKUP_TIME;
            case 5:
                return CAR_RENTAL_EDIT_RETURN_TIME;
            case 6:
                return CAR_RENTAL_EDIT_CONFIRMATION_NUMBER;
            case 7:
                return CAR_RENTAL_EDIT_RENTER_NAME;
            case 8:
                return CAR_RENTAL_EDIT_RENTAL_CAR;
            default:
                // Unknown numbers, including -1, yield null rather than UNRECOGNIZED, so the
                // caller must pick its own fallback.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // forNumber(-1) gives null, so no number maps back to UNRECOGNIZED and asking for one
        // throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
