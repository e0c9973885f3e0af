package unnamed;

/**
 * Drawable resource ids.
 */
public final class AutocompleteDrawables {
    public static final int rowIcon = R.drawable.rowIcon;
}
