package unnamed;

/** What the screen around the share sheet hears from SendKitFragment. */
public interface SendKitUiCallbacks {
    /** The picked recipients changed. */
    void onCleared();

    void onPageChanged();

    void onSuggestionsUpdated();

    /** The user sent to the picked recipients. */
    void onSend(ConfigParcelable state);
}
