package unnamed;

/**
 * Logged by number as UserEventTypeProto, so the numbers must stay fixed.
 */
public enum UserEventType {
    UNKNOWN_USER_EVENT_TYPE(0),
    VIEW_DISPLAY(1),
    CONTACT_SELECTION(2),
    PROCEED(3),
    CLOSE(4);


    public final int value;

    private UserEventType(int i) {
        value = i;
    }
}
