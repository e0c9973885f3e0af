package unnamed;

/**
 * Default colors of the sharing sheet's style (SuggestionStyleConfig), which become SendKitTheme's
 * colors: backgrounds, accent, primary and secondary text, highlight, avatar and icon tint,
 * collapsed and glow backgrounds, dividers, the action button and the badge.
 */
public final class SuggestionStyleDefaults {
    public static final int backgroundColor = R.color.quantum_white_100;
    public static final int accentColor = R.color.quantum_googblue;
    public static final int primaryTextColor = R.color.quantum_black_100;
    public static final int secondaryTextColor = R.color.quantum_black_secondary_text;
    public static final int highlightColor = R.color.quantum_googblue500;
    public static final int avatarColor = R.color.quantum_grey600;
    public static final int collapsedBackgroundColor = R.color.quantum_white_100;
    public static final int dividerColor = R.color.quantum_grey400;
    public static final int actionButtonColor = R.color.action_button_background;
    public static final int badgeColorRes = R.color.footerBadgeColor;

    private SuggestionStyleDefaults() {
    }
}
