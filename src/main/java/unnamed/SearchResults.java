package unnamed;

/**
 * Wraps place search results, keeping the result for the user's location apart.
 */
public final class SearchResults {
    // Search results, without the result for the user's location.
    public final PageLayout[] results;
    // If the user's location was provided in the query, the first result is associated with this.
    public final PageLayout first;

    /**
     * place is null when no location was sent, and placeArr then holds every result.
     */
    SearchResults(PageLayout[] placeArr, PageLayout place) {
        this.results = placeArr;
        this.first = place;
    }
}
