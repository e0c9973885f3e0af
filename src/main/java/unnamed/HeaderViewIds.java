/*
 * Copies five resource ids from R.id into public fields, so callers can read them from one class.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class HeaderViewIds {
    public static final int captionId = R.id.captionId;
    public static final int helpId = R.id.helpId;
    public static final int iconId = R.id.iconId;
    public static final int subtitleId = R.id.subtitleId;
    public static final int titleId = R.id.titleId;
}
