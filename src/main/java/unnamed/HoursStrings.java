/*
 * Copies string resource ids from R.string under the same names. Each value is an int id that must
 * be resolved to get the text.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class HoursStrings {
    public static final int closedNow = R.string.closedNow;
    public static final int closedPermanently = R.string.closedPermanently;
    public static final int closedToday = R.string.closedToday;
    public static final int closesAt = R.string.closesAt;
    public static final int open24Hours = R.string.open24Hours;
    public static final int openOnDays = R.string.openOnDays;
    public static final int opensAt = R.string.opensAt;
    public static final int opensOn = R.string.opensOn;
    public static final int openTodayHours = R.string.openTodayHours;
    public static final int soonPrefix = R.string.soonPrefix;
}
