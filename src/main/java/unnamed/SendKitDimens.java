/*
 * Re-exposes five R.dimen ids as public static fields: a margin, a spacing, a padding and two
 * heights. Each is copied when the class is initialized.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public final class SendKitDimens {
    public static final int autocompleteTopMargin = R.dimen.autocompleteTopMargin;
    public static final int bottomRowHeight = R.dimen.bottomRowHeight;
    public static final int bottomSpacing = R.dimen.bottomSpacing;
    public static final int shareTargetsPadding = R.dimen.shareTargetsPadding;
    public static final int statusBarHeight = R.dimen.statusBarHeight;
}
