package unnamed;

/** Drawable resource ids. */
public final class DrawableResources {
    public static final int placeholderDrawable;

    public static final int fallbackDrawable;

    static {
        // Android resource ids; they must match the packaged resources.
        placeholderDrawable = 2130837615;
        fallbackDrawable = 2130838100;
    }
}
