/*
 * Copies twelve string resource ids from R.string under the same names, so code refers to them
 * through this class.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class StringRes {
    /**
     * Each value is whatever R.string holds for the name given.
     */
    public static final int arrivalTitle = R.string.arrivalTitle;
    public static final int dayPlanTitle = R.string.dayPlanTitle;
    public static final int departureTitle = R.string.departureTitle;
    public static final int justLandedText = R.string.justLandedText;
    public static final int multipleNewTripsDescription = R.string.multipleNewTripsDescription;
    public static final int newTripDescription = R.string.newTripDescription;
    public static final int sunsetBigText = R.string.sunsetBigText;
    public static final int sunsetText = R.string.sunsetText;
    public static final int sunsetTitle = R.string.sunsetTitle;
    public static final int tripWarningTitle = R.string.tripWarningTitle;
    public static final int upcomingTripText = R.string.upcomingTripText;
    public static final int upcomingTripTitle = R.string.upcomingTripTitle;
}
