/*
 * Gives the app's color resources one place in code: each field copies the id of one entry of
 * R.color under the same name, and callers pass that id to the Android resource lookup to get the
 * actual color. The fields hold resource ids, not ARGB values, and the class has nothing beyond
 * these constants.
 */
package unnamed;

/**
 * Color resource ids.
 */
public final class Colors {
    public static final int addressBorder = R.color.addressBorder;
    public static final int card_background_even = R.color.card_background_even;
    public static final int card_background_odd = R.color.card_background_odd;
    public static final int coupon_button_default = R.color.coupon_button_default;
    /**
     * The one-letter fields keep the resource names exactly as they stand in R.color.
     */
    public static final int d = R.color.d;
    public static final int f = R.color.f;
    public static final int g = R.color.g;
    public static final int gmail_status_bar = R.color.gmail_status_bar;
    public static final int h = R.color.h;
    public static final int highlight_outer = R.color.highlight_outer;
    public static final int highlight_pulse_inner = R.color.highlight_pulse_inner;
    public static final int hoursStatusHighlight = R.color.hoursStatusHighlight;
    public static final int hoursStatusSecondary = R.color.hoursStatusSecondary;
    public static final int itineraries_toolbar = R.color.itineraries_toolbar;
    public static final int noteText = R.color.noteText;
    public static final int onPrimary = R.color.onPrimary;
    public static final int optionSelectedText = R.color.optionSelectedText;
    public static final int optionText = R.color.optionText;
    public static final int pin_background = R.color.pin_background;
    /**
     * Passing one of these ids where an ARGB int is expected draws the wrong color, since the id
     * is not itself a color.
     */
    public static final int primary = R.color.primary;
    public static final int primaryDark = R.color.primaryDark;
    public static final int route_line = R.color.route_line;
    public static final int savedPlacesBackground = R.color.savedPlacesBackground;
    public static final int searchTheme = R.color.searchTheme;
    public static final int tabBackground = R.color.tabBackground;
    public static final int tabHighlight = R.color.tabHighlight;
    public static final int tabIndicator = R.color.tabIndicator;
    public static final int tabText = R.color.tabText;
    public static final int tabTextSelected = R.color.tabTextSelected;
    public static final int toolbarTitle = R.color.toolbarTitle;
}
