package unnamed;

/**
 * Contains params for {@link DestinationSearchTask}.
 */
public final class DestinationSearchParams {
    public final String origin, destination, departureDate;
    public final LocationProto searchOptions;


    /**
     * location becomes the detail of the search request. Nothing is null-checked here.
     */
    public DestinationSearchParams(String origin, String destination, String departureDate,
                                   LocationProto location) {
        this.origin = origin;
        this.destination = destination;
        this.departureDate = departureDate;
        this.searchOptions = location;
    }
}
