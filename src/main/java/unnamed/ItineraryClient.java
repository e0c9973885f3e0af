/*
 * Declares the server calls as methods that return the response directly. Each method takes an
 * account string and a request message, and returns the matching response message.
 * getConfigChecked is the only method that declares a checked exception, so any failure the other
 * methods report must be an unchecked exception.
 */
package unnamed;

/**
 * One method per server call, each taking the account that the call runs under.
 */
public interface ItineraryClient {

    /**
     * Uses the same request and response types as getConfig. Callers that must handle failure
     * explicitly get an ApiException here.
     */
    Container getConfigChecked(String account, HeaderHolder request) throws ApiException;

    TripHeaderResponse lookupTrip(String account, CountedRecord request);

    /**
     * Counterpart of getConfigChecked with no checked exception.
     */
    Container getConfig(String account, HeaderHolder request);

    EditTripResponse editTrip(String account, DetailHolder request);

    HandshakeResponse handshake(String account, NamedTextHolder request);

    TipsAndTricksLiteResponse getTipsAndTricks(String account, ContainerMessage request);

    /**
     * The timeout is given in seconds, as it is for fetchMaps.
     */
    ItineraryResponse fetchItinerary(String account, ContentEnvelope request, long timeoutSeconds);

    LandmarkDataResponse fetchLandmarkData(String account, ExtendedResponse request);

    LandmarkContextResponse fetchLandmarkContext(String account, LandmarkContextRequest request);

    CouponsResponse getCoupons(String account, ItemHolder request);

    UserContextResponse syncUserContext(String account, ConfigBundle request);

    WeatherReportList getLocationContext(String account, ItemEnvelope request);

    TipsResponse getUserOwnedTips(String accountAddress, MessageRecord request);

    TripsResponse getUserTrips(String accountAddress, CountRecord request);

    PreviewContentResponse fetchPreview(String account, MapsOptions request);

    SaveTipsResponse saveTips(String account, RouteLists request);

    UpdateStarredPlacesResponse updateStarredPlaces(String account, FlagRecord request);

    /**
     * Only the itinerary-data and maps calls take a timeout, in seconds.
     */
    Summary fetchMaps(String account, DetailedRecord request, long timeoutSeconds);

    DestinationsResponse getDestinations(String account, HeaderedRecord request);

    DestinationSearchResults searchDestination(String account, NamedReference request);

    AirlineSearchResponse searchAirlines(String account, LabeledValue request);

    AirportSearchResponse searchAirports(String account, AirportSearchRequest request);

    FlightSearchResponse searchFlight(String account, SessionRequest request);

    RefList searchPlaces(String account, SearchOptions request);

    NodeList signStaticUrls(String account, NameList request);

    SignCouponUrlResponse signCouponUrl(String account, ResultStatus request);

    ShareReservationsResponse shareReservations(String account, ListingOptions request);

    SyncResponse syncLists(String account, EntryBatch request);

    Toggle startDownloadWebPages(String account, TimedBatch request);

    LinkList getDownloadedWebPageLinks(String account, NamedHeaderHolder request);

    PlaceLocationResponse getPlaceLocation(String account, PlaceName request);

    TravelFeedResponse getTravelFeed(String account, TimedMessage request);

    Ack editTravelFeed(String account, TaggedHeaderHolder request);
}
