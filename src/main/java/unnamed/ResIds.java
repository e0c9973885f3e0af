package unnamed;

/**
 * View IDs that ActionViewHolder looks up for its icon and title.
 */
public final class ResIds {
    public static final int iconId = R.id.icon;
    public static final int titleId = R.id.title;
}
