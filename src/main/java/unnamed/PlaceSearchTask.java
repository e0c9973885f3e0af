/*
 * Searches places from the first params element's title, text, category and optional detail. It
 * returns the found items, or null when nothing comes back.
 */
package unnamed;

public final class PlaceSearchTask extends LifecycleAsyncTask {
    public ItineraryClient placeSearchService;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        PlaceSearchParams[] placeSearchParamsArr = (PlaceSearchParams[]) objArr;
        SearchOptions searchOptions = new SearchOptions();
        searchOptions.title = placeSearchParamsArr[0].title;
        searchOptions.text = placeSearchParamsArr[0].text;
        searchOptions.setCategory(placeSearchParamsArr[0].category);
        // The detail is converted only when present, and otherwise the option is left unset.
        if (placeSearchParamsArr[0].detail != null) {
            searchOptions.detail = placeSearchParamsArr[0].detail.toProto();
        }
        RefList searchPlaces = this.placeSearchService.searchPlaces(placeSearchParamsArr[0].key, searchOptions);
        // A null response and an empty one are handled alike: both are logged and return null.
        if (searchPlaces == null || searchPlaces.getItemCount() == 0) {
            Logger.error("Unable to search for places.");
            return null;
        }
        return searchPlaces.getItems();
    }
}
