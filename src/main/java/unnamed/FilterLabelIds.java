package unnamed;

/**
 * String resource ids.
 */
public final class FilterLabelIds {
    public static final int linkLabel = R.string.linkLabel;
    public static final int openNowLabel = R.string.openNowLabel;
    public static final int restaurantLabel = R.string.restaurantLabel;
    public static final int summaryLabel = R.string.summaryLabel;
    public static final int tagLabel = R.string.tagLabel;
}
