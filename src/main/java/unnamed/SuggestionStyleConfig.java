/*
 * Mutable bag of style values with no behavior of its own. Callers overwrite the public fields
 * they need, and other code reads them.
 */
package unnamed;

/**
 * Most defaults come from SuggestionStyleDefaults, and several fields share one. iconBackgroundColor,
 * headerBackgroundColor and expandedBackgroundColor all start at backgroundColor. closeIconTint and glowColor start at 0.
 */
public final class SuggestionStyleConfig {
    public int closeIconTint;
    public int glowColor;
    public int backgroundColor = SuggestionStyleDefaults.backgroundColor;
    public int accentColor = SuggestionStyleDefaults.accentColor;
    public int iconBackgroundColor = SuggestionStyleDefaults.backgroundColor;
    public boolean darkStatusBar = false;
    public int primaryTextColor = SuggestionStyleDefaults.primaryTextColor;
    public int secondaryTextColor = SuggestionStyleDefaults.secondaryTextColor;
    public int headerBackgroundColor = SuggestionStyleDefaults.backgroundColor;
    public int highlightColor = SuggestionStyleDefaults.highlightColor;
    public int avatarColor = SuggestionStyleDefaults.avatarColor;
    /**
     * Header text starts with the primary text color, while label and target text start with the
     * secondary text color.
     */
    public int headerTextColor = SuggestionStyleDefaults.primaryTextColor;
    public int labelTextColor = SuggestionStyleDefaults.secondaryTextColor;
    public int expandedBackgroundColor = SuggestionStyleDefaults.backgroundColor;
    /**
     * glowBackgroundColor and collapsedBackgroundColor share one default.
     */
    public int glowBackgroundColor = SuggestionStyleDefaults.collapsedBackgroundColor;
    public int collapsedBackgroundColor = SuggestionStyleDefaults.collapsedBackgroundColor;
    /**
     * Unlike the other defaults, this one is a platform color resource id,
     * android.R.color.transparent, not a value from SuggestionStyleDefaults.
     */
    public int statusBarColor = android.R.color.transparent;
    public int dividerColor = SuggestionStyleDefaults.dividerColor;
    /**
     * Starts equal to dividerColor.
     */
    public int avatarStrokeColor = SuggestionStyleDefaults.dividerColor;
    public int actionButtonColor = SuggestionStyleDefaults.actionButtonColor;
    public int badgeColorRes = SuggestionStyleDefaults.badgeColorRes;
    /**
     * Starts equal to avatarColor.
     */
    public int iconTint = SuggestionStyleDefaults.avatarColor;
    public int targetTextColor = SuggestionStyleDefaults.secondaryTextColor;
}
