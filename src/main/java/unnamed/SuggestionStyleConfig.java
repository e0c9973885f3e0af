package unnamed;

/**
 * Most defaults come from SuggestionStyleDefaults, and several fields share one. iconColor,
 * cornerRadius and elevation all start at backgroundColor. marginStart and marginTop start at 0.
 */
public final class SuggestionStyleConfig {
    public int marginStart;
    public int marginTop;
    public int backgroundColor = SuggestionStyleDefaults.backgroundColor;
    public int textColor = SuggestionStyleDefaults.accentColor;
    public int iconColor = SuggestionStyleDefaults.backgroundColor;
    public boolean hasDivider = false;
    public int titleStyle = SuggestionStyleDefaults.primaryTextColor;
    public int subtitleStyle = SuggestionStyleDefaults.secondaryTextColor;
    public int cornerRadius = SuggestionStyleDefaults.backgroundColor;
    public int paddingStart = SuggestionStyleDefaults.highlightColor;
    public int paddingEnd = SuggestionStyleDefaults.avatarColor;
    public int rowStyle = SuggestionStyleDefaults.primaryTextColor;
    public int rowSubStyle = SuggestionStyleDefaults.secondaryTextColor;
    public int elevation = SuggestionStyleDefaults.backgroundColor;
    public int maxHeight = SuggestionStyleDefaults.collapsedBackgroundColor;
    public int minHeight = SuggestionStyleDefaults.collapsedBackgroundColor;
    /**
     * This is the platform's transparent color resource id, not a color value.
     */
    public int placeholderColor = android.R.color.transparent;
    public int dividerColor = SuggestionStyleDefaults.dividerColor;
    public int shadowColor = SuggestionStyleDefaults.dividerColor;
    public int strokeStyle = SuggestionStyleDefaults.actionButtonColor;
    public int strokeWidth = SuggestionStyleDefaults.badgeColorRes;
    public int iconSize = SuggestionStyleDefaults.avatarColor;
    public int marginEnd = SuggestionStyleDefaults.secondaryTextColor;
}
