/*
 * Copies R.layout ids into public static final ints, so other code can name the layouts through
 * this class.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    /**
     * Each value is read from an R.layout field, so whether it is a compile-time constant, and so
     * usable as a switch case label, depends on how R declares that field.
     */
    public static final int cardLayout = R.layout.cardLayout;
    public static final int chip = R.layout.chip;
    public static final int contactRow = R.layout.contactRow;
    public static final int descriptionLayout = R.layout.descriptionLayout;
    public static final int filterItemLayout = R.layout.filterItemLayout;
    public static final int hoursLayout = R.layout.hoursLayout;
    public static final int ITEM = R.layout.ITEM;
    public static final int linkItemLayout = R.layout.linkItemLayout;
    public static final int ratingLayout = R.layout.ratingLayout;
    public static final int ratingsLayout = R.layout.ratingsLayout;
    public static final int reviewItemLayout = R.layout.reviewItemLayout;
    public static final int spacerLayout = R.layout.spacerLayout;
    public static final int suggestionLayout = R.layout.suggestionLayout;
    public static final int tripItemLayout = R.layout.tripItemLayout;
    public static final int tripSectionLayout = R.layout.tripSectionLayout;
}
