/*
 * Maps each list kind to a fixed wire number: STARRED, CUSTOM and TRAVEL_BOARD use 1 to 3, and
 * FAVORITES and WANT_TO_GO use 1000 and 1001. The value map and the verifier both look numbers up
 * through forNumber.
 */
package unnamed;

public enum ListType implements EnumValue {

    UNKNOWN_TYPE(0),
    STARRED(1),
    CUSTOM(2),
    TRAVEL_BOARD(3),
    FAVORITES(1000),
    WANT_TO_GO(1001);

    public static final EnumLiteMap INTERNAL_VALUE_MAP = new ListTypeValueMap();

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Unlisted numbers give null instead of throwing, so 4 or 999 return null.
     */
    public static ListType forNumber(int value) {
        switch (value) {
            case 0: {
                return UNKNOWN_TYPE;
            }
            case 1001: {
                return WANT_TO_GO;
            }
            case 1000: {
                return FAVORITES;
            }
            case 1: {
                return STARRED;
            }
            case 2: {
                return CUSTOM;
            }
            case 3: {
                return TRAVEL_BOARD;
            }
        }
        return null;
    }

    public static EnumVerifier internalGetVerifier() {
        return ListTypeVerifier.INSTANCE;
    }

    public final int number;

    ListType(int number) {
        this.number = number;
    }
}
