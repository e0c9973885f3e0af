/*
 * Mirrors nine R.id view ids under the same names. Each constant holds exactly the value of the
 * R.id field it copies.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class TripListIds {
    public static final int actionMenuItem = R.id.actionMenuItem;
    public static final int addButton = R.id.addButton;
    public static final int check = R.id.check;
    public static final int divider = R.id.divider;
    public static final int image = R.id.image;
    public static final int progress = R.id.progress;
    public static final int recyclerView = R.id.recyclerView;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
