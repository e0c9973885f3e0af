/*
 * Gathers a set of view ids into one final class; each field holds the R.id entry of the same
 * name, so renaming a view id in the resources stops this class compiling until the field is
 * updated.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class DetailViewIds {
    public static final int address = R.id.address;
    public static final int caption = R.id.caption;
    public static final int date = R.id.date;
    public static final int image = R.id.image;
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingContainer = R.id.ratingContainer;
    public static final int ratingText = R.id.ratingText;
    public static final int reviewCount = R.id.reviewCount;
    public static final int root = R.id.root;
    public static final int sharedView = R.id.sharedView;
    public static final int subtitle = R.id.subtitle;
    public static final int thumbnail = R.id.thumbnail;
    public static final int title = R.id.title;
}
