/*
 * Wraps the suggestion list stored as a filter result's values.
 */
package unnamed;

import java.util.List;

final class FilteredSuggestions {
    public final List items;

    public FilteredSuggestions(List items) {
        this.items = items;
    }
}
