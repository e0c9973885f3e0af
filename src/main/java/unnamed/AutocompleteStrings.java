/*
 * Copies three string resource ids from R.string into one holder for the autocomplete code.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class AutocompleteStrings {
    public static final int alreadyAdded = R.string.alreadyAdded;
    public static final int footerText = R.string.footerText;
    public static final int typedTextTitle = R.string.typedTextTitle;
}
