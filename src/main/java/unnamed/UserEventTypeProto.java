/*
 * Lists the user event types that are logged by number, and converts between a number and its
 * constant. getNumber returns the number the constant was declared with, and forNumber maps each
 * of 0 to 5 back to its constant.
 */
package unnamed;

public enum UserEventTypeProto implements EnumValue {
    UNKNOWN_USER_EVENT_TYPE(0),
    VIEW_DISPLAY(1),
    CONTACT_SELECTION(2),
    PROCEED(3),
    CLOSE(4),
    AUTOCOMPLETE(5);

    public static final EnumLiteMap internalValueMap;
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static UserEventTypeProto forNumber(int value) {
        switch(value) {
            case 1:
                return VIEW_DISPLAY;
            case 2:
                return CONTACT_SELECTION;
            case 3:
                return PROCEED;
            case 4:
                return CLOSE;
            case 5:
                return AUTOCOMPLETE;
            case 0:
                return UNKNOWN_USER_EVENT_TYPE;
            // An unknown number gives null rather than UNKNOWN_USER_EVENT_TYPE, so callers can
            // tell it apart from 0.
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return UserEventTypeVerifier.INSTANCE;
    }

    UserEventTypeProto(int value) {
        this.value = value;
    }

    static {
        internalValueMap = new UserEventTypeMap();
    }
}
