package unnamed;

/**
 * Params for {@link FlaggedTask}: the account, the trip, the destination whose saved places load,
 * and whether a cached list may be used.
 */
public final class SavedPlacesParams {
    public final String key;
    public final String locale;
    public final StopId destinationId;
    public final boolean forceRefresh;

    public SavedPlacesParams(String key, String locale, StopId destinationId, boolean forceRefresh) {
        this.key = key;
        this.locale = locale;
        this.destinationId = destinationId;
        this.forceRefresh = forceRefresh;
    }
}
