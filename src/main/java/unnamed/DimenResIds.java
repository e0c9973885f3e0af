/*
 * Dimension resource identifiers: spacerHeight is set in the static block, and the rest copy
 * R.dimen entries.
 */
package unnamed;

public final class DimenResIds {

    /**
     * PlaceCard uses this as the pixel height of the Space it adds when a card has no suggestion.
     */
    static public final int spacerHeight;

    static {
        spacerHeight = 2131624360;
    }

    public static final int badgeOffset = R.dimen.badgeOffset;
    public static final int badgeStrokeWidth = R.dimen.badgeStrokeWidth;
    public static final int dashGap = R.dimen.dashGap;
    public static final int dashWidth = R.dimen.dashWidth;
    public static final int defaultDiameter = R.dimen.defaultDiameter;
    public static final int strokeWidth = R.dimen.strokeWidth;
}
