package unnamed;

/**
 * Constants for themes used in the app.
 */
public final class ThemeIds {
    /**
     * Literal IDs, not references, so they do not follow resource changes.
     */
    public static final int primaryTheme = 2132082699;
    public static final int secondaryTheme = 2132082706;
}
