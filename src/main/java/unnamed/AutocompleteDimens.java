/*
 * Gives the badge offset and summary height dimension resource ids constant names.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public final class AutocompleteDimens {
    public static final int badgeOffset = R.dimen.badgeOffset;
    public static final int summaryMaxHeight = R.dimen.summaryMaxHeight;
}
