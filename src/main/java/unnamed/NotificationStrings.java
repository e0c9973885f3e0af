/*
 * String resource ids for notification text: the channel's name and description and the suggestion
 * count and title, copied from R.string.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class NotificationStrings {
    public static final int channelDescription = R.string.channelDescription;
    public static final int channelName = R.string.channelName;
    public static final int suggestionCountText = R.string.suggestionCountText;
    public static final int suggestionsTitle = R.string.suggestionsTitle;
}
