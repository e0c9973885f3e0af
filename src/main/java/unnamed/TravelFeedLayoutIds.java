/*
 * Re-exports layout resource ids from R.layout as int constants, each equal to the R.layout field
 * of the same name.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class TravelFeedLayoutIds {
    public static final int headerLayout = R.layout.headerLayout;
    public static final int linkRow = R.layout.linkRow;
    public static final int offerLayout = R.layout.offerLayout;
    public static final int overflowHeader = R.layout.overflowHeader;
    public static final int placeCard = R.layout.placeCard;
    public static final int placeRow = R.layout.placeRow;
    public static final int section = R.layout.section;
}
