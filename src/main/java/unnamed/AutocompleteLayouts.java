/*
 * Copies two layout resource ids from R.layout into one holder for the autocomplete views.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class AutocompleteLayouts {
    public static final int AUTOCOMPLETE_VIEW = R.layout.AUTOCOMPLETE_VIEW;
    public static final int suggestionItem = R.layout.suggestionItem;
}
