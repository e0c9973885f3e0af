package unnamed;

/**
 * Logged by number as UserInterfaceTypeProto, so the numbers must stay fixed.
 */
public enum UserInterfaceType {
    UNKNOWN_USER_INTERFACE_TYPE(0),
    MINIMIZED_VIEW(1),
    MAXIMIZED_VIEW(2),
    THIRD_PARTY_APP_VIEW(3),
    AUTOCOMPLETE_VIEW(4);


    public final int value;

    private UserInterfaceType(int i) {
        this.value = i;
    }
}
