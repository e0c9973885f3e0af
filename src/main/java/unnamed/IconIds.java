/*
 * Copies drawable resource ids from R.drawable under the same names. Each constant is an int id
 * that must be resolved into a drawable, and removing or renaming the matching resource breaks
 * compilation here.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class IconIds {
    public static final int default_icon = R.drawable.default_icon;
    /**
     * filterCount0 through filterCount6 are seven separate drawables, so a count outside 0 to 6
     * has no constant here.
     */
    public static final int filterCount0 = R.drawable.filterCount0;
    public static final int filterCount1 = R.drawable.filterCount1;
    public static final int filterCount2 = R.drawable.filterCount2;
    public static final int filterCount3 = R.drawable.filterCount3;
    public static final int filterCount4 = R.drawable.filterCount4;
    public static final int filterCount5 = R.drawable.filterCount5;
    public static final int filterCount6 = R.drawable.filterCount6;
    /**
     * The PLACE_TYPE_, SELECTED_TYPE_ and TYPE_ constants that share a suffix are still distinct
     * resources, each mapped to its own R.drawable field.
     */
    public static final int PLACE_TYPE_1 = R.drawable.PLACE_TYPE_1;
    public static final int PLACE_TYPE_1000 = R.drawable.PLACE_TYPE_1000;
    public static final int PLACE_TYPE_1001 = R.drawable.PLACE_TYPE_1001;
    public static final int PLACE_TYPE_2_3 = R.drawable.PLACE_TYPE_2_3;
    public static final int SELECTED_TYPE_1000_ICON = R.drawable.SELECTED_TYPE_1000_ICON;
    public static final int SELECTED_TYPE_1001_ICON = R.drawable.SELECTED_TYPE_1001_ICON;
    public static final int SELECTED_TYPE_1_ICON = R.drawable.SELECTED_TYPE_1_ICON;
    public static final int SELECTED_TYPE_2_3_ICON = R.drawable.SELECTED_TYPE_2_3_ICON;
    public static final int toggleOffIcon = R.drawable.toggleOffIcon;
    public static final int toggleOnIcon = R.drawable.toggleOnIcon;
    public static final int TYPE_1000_ICON = R.drawable.TYPE_1000_ICON;
    /**
     * The _LABEL constants also come from R.drawable, so they are drawable ids, not string ids.
     */
    public static final int TYPE_1000_LABEL = R.drawable.TYPE_1000_LABEL;
    public static final int TYPE_1001_ICON = R.drawable.TYPE_1001_ICON;
    public static final int TYPE_1001_LABEL = R.drawable.TYPE_1001_LABEL;
    public static final int TYPE_1_ICON = R.drawable.TYPE_1_ICON;
    public static final int TYPE_1_LABEL = R.drawable.TYPE_1_LABEL;
    public static final int TYPE_2_3_ICON = R.drawable.TYPE_2_3_ICON;
    public static final int TYPE_2_3_LABEL = R.drawable.TYPE_2_3_LABEL;
    public static final int UNSTARRED_ICON = R.drawable.UNSTARRED_ICON;
}
