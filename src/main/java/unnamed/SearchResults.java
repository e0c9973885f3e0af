package unnamed;

/**
 * Wraps place search results, keeping the result for the user's location apart.
 */
public final class SearchResults {
    // Search results, without the result for the user's location.
    public final Place[] results;
    // If the user's location was provided in the query, the first result is associated with this.
    public final Place first;

    /**
     * place is null when no location was sent, and placeArr then holds every result.
     */
    SearchResults(Place[] placeArr, Place place) {
        this.results = placeArr;
        this.first = place;
    }
}
