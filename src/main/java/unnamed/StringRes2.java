package unnamed;

/**
 * String resource ids.
 */
public final class StringRes2 {
    public static final int DIALOG_OK = R.string.DIALOG_OK;
    public static final int SELECTED_CONTACT_DESCRIPTION = R.string.SELECTED_CONTACT_DESCRIPTION;
    public static final int UNSELECTED_CONTACT_DESCRIPTION = R.string.UNSELECTED_CONTACT_DESCRIPTION;
}
