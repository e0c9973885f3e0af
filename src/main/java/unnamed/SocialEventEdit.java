/*
 * Enum with one real constant, SOCIAL_EVENT_EDIT_NONE at 0. forNumber returns it only for 0 and
 * null for every other number, and getNumber throws for UNRECOGNIZED.
 */
package unnamed;

public enum SocialEventEdit implements EnumValue {
    SOCIAL_EVENT_EDIT_NONE(0),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new SocialEventEditMap();
    public final int number;

    SocialEventEdit(int number) {
        this.number = number;
    }

    public static SocialEventEdit forNumber(int value) {
        switch (value) {
            case 0:
                return SOCIAL_EVENT_EDIT_NONE;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // forNumber never returns UNRECOGNIZED, so its -1 is not reported.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
