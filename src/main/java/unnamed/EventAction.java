package unnamed;

/** What the user did with the people a UI event is about; the logger maps each by ordinal. */
public enum EventAction {
    UNKNOWN,
    SHOW,
    CLICK,
    SUBMIT,
    DISMISS,
    SAVE_DRAFT,
    PROCEED
}
