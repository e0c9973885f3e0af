/*
 * Copies plural resource ids from R.plurals into constants, so other code can use them under these
 * names.
 */
package unnamed;

/**
 * Plural string resource ids.
 */
public final class Plurals {
    public static final int days = R.plurals.days;
    public static final int nights = R.plurals.nights;
    public static final int place_count = R.plurals.place_count;
    public static final int reviewCount = R.plurals.reviewCount;
    public static final int stops = R.plurals.stops;
    public static final int tripsCount = R.plurals.tripsCount;
}
