/*
 * Exposes three style ids, named for the high, low and none flight-times levels, as constants.
 */
package unnamed;

/**
 * Style resource ids.
 */
public final class TextAppearances {
    public static final int flightTimesLevelHigh = R.style.flightTimesLevelHigh;
    public static final int flightTimesLevelLow = R.style.flightTimesLevelLow;
    public static final int flightTimesLevelNone = R.style.flightTimesLevelNone;
}
