package unnamed;

/**
 * What a count event counts. Logged by number as CountLabel, so the numbers must stay fixed.
 */
public enum ViewEventAction {
    UNKNOWN_COUNT_LABEL(0),
    MORE_BUTTON_SHOWN(1),
    NUM_IN_APP_SUGGESTIONS(2),
    NUM_ROWS(3),
    TIME_SINCE_LAST_CACHE_REFRESH_MILLIS(4),
    GAIA_IANT_WITH_NO_PROFILE_NAME_SELECTED(5),
    ADD_RECIPIENT_DELAYED_UNTIL_REMOTE_RESULT(6);


    public final int value;

    private ViewEventAction(int i) {
        value = i;
    }
}
