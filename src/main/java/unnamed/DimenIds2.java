/*
 * Copies five R.dimen ids into constants; HEADER_HEIGHT here is the same R.dimen.HEADER_HEIGHT id
 * that DimenResources holds.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public final class DimenIds2 {
    public static final int ARROW_SIZE = R.dimen.ARROW_SIZE;
    public static final int HEADER_HEIGHT = R.dimen.HEADER_HEIGHT;
    public static final int MARGIN = R.dimen.MARGIN;
    public static final int PADDING = R.dimen.PADDING;
    public static final int TOOLBAR_HEIGHT = R.dimen.TOOLBAR_HEIGHT;
}
