/*
 * Copies view ids from R into constants; ActionViewHolder finds its icon and title through iconId
 * and titleId.
 */
package unnamed;

public final class ResIds {
    public static final int iconId = R.id.icon;
    public static final int titleId = R.id.title;
    public static final int IMAGE = R.id.IMAGE;
    public static final int ITEM_TAG = R.id.ITEM_TAG;
    public static final int LABEL = R.id.LABEL;
    public static final int REQUEST_TAG = R.id.REQUEST_TAG;
    public static final int TYPE_FOOTER = R.id.TYPE_FOOTER;
    public static final int TYPE_HEADER = R.id.TYPE_HEADER;
}
