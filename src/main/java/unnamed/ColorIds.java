package unnamed;

/**
 * Constants for colors used in the app.
 */
public final class ColorIds {
    /**
     * Literal IDs, not references, so they do not follow resource changes.
     */
    public static final int colorBackground = 2131034392;
    public static final int colorPrimary = 2131034451;
    public static final int colorAccent = 2131034455;
    public static final int footerBadgeColor = R.color.footerBadgeColor;
}
