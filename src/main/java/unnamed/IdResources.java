/*
 * Collects view id integers under constant names. Three come from integer literals set in a static
 * block, and the rest copy fields of R.id.
 */
package unnamed;

public final class IdResources {
    public static final int ID_AVATAR;
    public static final int ID_TITLE;
    public static final int ID_BADGE;
    static {
        int value = 2131558715;
        ID_AVATAR = value;
        value = 2131558716;
        ID_BADGE = value;
        value = 2131558894;
        ID_TITLE = value;
    }

    /**
     * Each field copies its R.id counterpart when this class is initialized.
     */
    public static final int action_button = R.id.action_button;
    public static final int action_button_alternate = R.id.action_button_alternate;
    public static final int action_icon = R.id.action_icon;
    public static final int action_icon_alternate = R.id.action_icon_alternate;
    public static final int close_button = R.id.close_button;
    public static final int content_container = R.id.content_container;
    public static final int destinationCaption = R.id.destinationCaption;
    public static final int destinationCard = R.id.destinationCard;
    public static final int destinationImage = R.id.destinationImage;
    public static final int destinationPager = R.id.destinationPager;
    public static final int destinationTabs = R.id.destinationTabs;
    public static final int destinationTitle = R.id.destinationTitle;
    public static final int header = R.id.header;
    public static final int header_subtitle = R.id.header_subtitle;
    public static final int header_title = R.id.header_title;
    public static final int MESSAGE = R.id.MESSAGE;
    public static final int TITLE = R.id.TITLE;
}
