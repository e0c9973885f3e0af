package unnamed;

/**
 * The travel board filters' label codes, which FilterItemHolder turns into their labels: 1 to 4 the
 * fixed filters (in the order FilterRefreshCallback adds them), 5 a tag's own name.
 */
public final class FilterLabelIds {
    public static final int openNowLabel = 1;
    public static final int linkLabel = 2;
    public static final int summaryLabel = 3;
    public static final int restaurantLabel = 4;
    public static final int tagLabel = 5;
}
