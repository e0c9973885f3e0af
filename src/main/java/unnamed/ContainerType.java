/*
 * Wire numbers 0 to 11 for the kinds of container that contact data can come from, plus
 * UNRECOGNIZED. forNumber maps a number to its constant or to null. getNumber refuses
 * UNRECOGNIZED, and getVerifier supplies the range check.
 */
package unnamed;

public enum ContainerType implements EnumValue {
    UNKNOWN_CONTAINER(0),
    PROFILE(1),
    CONTACT(2),
    CIRCLE(3),
    PLACE(4),
    ACCOUNT(5),
    EXTERNAL_ACCOUNT(6),
    DOMAIN_PROFILE(7),
    DOMAIN_CONTACT(8),
    DEVICE_CONTACT(9),
    GOOGLE_GROUP(10),
    AFFINITY(11),
    /**
     * Carries -1, but getNumber throws rather than return it. forNumber(-1) gives null, not this
     * constant.
     */
    UNRECOGNIZED(-1);

    public final int number;

    ContainerType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * For example, forNumber(9) gives DEVICE_CONTACT, while forNumber(12) gives null, which the
     * verifier treats as out of range.
     */
    public static ContainerType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_CONTAINER;
            case 1:
                return PROFILE;
            case 2:
                return CONTACT;
            case 3:
                return CIRCLE;
            case 4:
                return PLACE;
            case 5:
                return ACCOUNT;
            case 6:
                return EXTERNAL_ACCOUNT;
            case 7:
                return DOMAIN_PROFILE;
            case 8:
                return DOMAIN_CONTACT;
            case 9:
                return DEVICE_CONTACT;
            case 10:
                return GOOGLE_GROUP;
            case 11:
                return AFFINITY;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ContainerTypeVerifier.INSTANCE;
    }
}
