/*
 * Re-exports string resource ids from R.string as int constants, each set from the R.string field
 * of the same name when this class is initialised.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class TravelFeedStringIds {
    public static final int actionLabel = R.string.actionLabel;
    public static final int headerSubtitleFormat = R.string.headerSubtitleFormat;
    public static final int refreshMessage = R.string.refreshMessage;
    public static final int savedMessage = R.string.savedMessage;
    public static final int starLabel = R.string.starLabel;
    public static final int starredLabel = R.string.starredLabel;
    public static final int subtitleFormat = R.string.subtitleFormat;
    public static final int subtitleLabel = R.string.subtitleLabel;
    public static final int updateMessage = R.string.updateMessage;
}
