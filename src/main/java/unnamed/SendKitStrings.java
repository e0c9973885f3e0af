/*
 * Re-exposes nine R.string ids as public fields: the dialog button labels, the more and spare tile
 * texts, the search hint in its plain and focused forms, and the snackbar message and action.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class SendKitStrings {
    public static final int dialog_negative = R.string.dialog_negative;
    public static final int dialog_positive = R.string.dialog_positive;
    public static final int more_tile_description = R.string.more_tile_description;
    public static final int more_tile_label = R.string.more_tile_label;
    public static final int searchHint = R.string.searchHint;
    public static final int searchHintFocused = R.string.searchHintFocused;
    public static final int snackbar_action = R.string.snackbar_action;
    public static final int snackbar_message = R.string.snackbar_message;
    public static final int spare_tile_label = R.string.spare_tile_label;
}
