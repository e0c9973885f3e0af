/*
 * Lists the user interface types that are logged by number, and converts between a number and its
 * constant. getNumber returns the declared number, and forNumber maps each of 0 to 4 back to its
 * constant.
 */
package unnamed;

public enum UserInterfaceTypeProto implements EnumValue {
    UNKNOWN_USER_INTERFACE_TYPE(0),
    MINIMIZED_VIEW(1),
    MAXIMIZED_VIEW(2),
    THIRD_PARTY_APP_VIEW(3),
    AUTOCOMPLETE_VIEW(4);

    public static final EnumLiteMap internalValueMap;
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static UserInterfaceTypeProto forNumber(int value) {
        switch(value) {
            case 1:
                return MINIMIZED_VIEW;
            case 2:
                return MAXIMIZED_VIEW;
            case 3:
                return THIRD_PARTY_APP_VIEW;
            case 4:
                return AUTOCOMPLETE_VIEW;
            case 0:
                return UNKNOWN_USER_INTERFACE_TYPE;
            default:
                // Any number outside 0 to 4 gives null rather than UNKNOWN_USER_INTERFACE_TYPE,
                // which UserInterfaceTypeVerifier relies on.
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return UserInterfaceTypeVerifier.INSTANCE;
    }

    UserInterfaceTypeProto(int value) {
        this.value = value;
    }

    static {
        internalValueMap = new UserInterfaceTypeMap();
    }
}
