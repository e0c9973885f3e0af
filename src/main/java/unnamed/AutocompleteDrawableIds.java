/*
 * Constant ids for the autocomplete icon and its alternate icon.
 */
package unnamed;

public final class AutocompleteDrawableIds {
    public static final int ICON_ALT_ID = 2130837891;
    public static final int ICON_ID = 2130838072;
}
