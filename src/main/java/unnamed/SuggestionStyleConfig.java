package unnamed;

/**
 * Most defaults come from SuggestionStyleDefaults, and several fields share one. iconColor,
 * cornerRadius and elevation all start at backgroundColor. marginStart and marginTop start at 0.
 */
public final class SuggestionStyleConfig {
    public int marginStart;
    public int marginTop;
    public int backgroundColor = SuggestionStyleDefaults.backgroundColor;
    public int textColor = SuggestionStyleDefaults.textColor;
    public int iconColor = SuggestionStyleDefaults.backgroundColor;
    public boolean hasDivider = false;
    public int titleStyle = SuggestionStyleDefaults.titleStyle;
    public int subtitleStyle = SuggestionStyleDefaults.subtitleStyle;
    public int cornerRadius = SuggestionStyleDefaults.backgroundColor;
    public int paddingStart = SuggestionStyleDefaults.paddingStart;
    public int paddingEnd = SuggestionStyleDefaults.paddingEnd;
    public int rowStyle = SuggestionStyleDefaults.titleStyle;
    public int rowSubStyle = SuggestionStyleDefaults.subtitleStyle;
    public int elevation = SuggestionStyleDefaults.backgroundColor;
    public int maxHeight = SuggestionStyleDefaults.height;
    public int minHeight = SuggestionStyleDefaults.height;
    /**
     * This is the platform's transparent color resource id, not a color value.
     */
    public int placeholderColor = android.R.color.transparent;
    public int dividerColor = SuggestionStyleDefaults.dividerColor;
    public int shadowColor = SuggestionStyleDefaults.dividerColor;
    public int strokeStyle = SuggestionStyleDefaults.strokeStyle;
    public int strokeWidth = SuggestionStyleDefaults.strokeWidth;
    public int iconSize = SuggestionStyleDefaults.paddingEnd;
    public int marginEnd = SuggestionStyleDefaults.subtitleStyle;
}
