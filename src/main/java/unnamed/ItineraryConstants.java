/*
 * Holds a single integer constant, themeRes, for use elsewhere.
 */
package unnamed;

public final class ItineraryConstants {
    public static final int themeRes = 2130772411;
}
