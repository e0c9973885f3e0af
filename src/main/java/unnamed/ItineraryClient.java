package unnamed;

/**
 * One method per server call, each taking the account or trip id that the call runs under.
 */
public interface ItineraryClient {

    Container getConfigChecked(String savedTripId, HeaderHolder request) throws ApiException;

    TripHeaderResponse lookupTrip(String savedTripId, CountedRecord request);

    Container getConfig(String savedTripId, HeaderHolder request);

    EditTripResponse editTrip(String savedTripId, DetailHolder request);

    HandshakeResponse handshake(String savedTripId, NamedTextHolder request);

    TipsAndTricksLiteResponse getTipsAndTricks(String savedTripId, ContainerMessage request);

    ItineraryResponse fetchItinerary(String savedTripId, ContentEnvelope request, long timeoutSeconds);

    LandmarkDataResponse fetchLandmarkData(String savedTripId, ExtendedResponse request);

    LandmarkContextResponse fetchLandmarkContext(String savedTripId, LandmarkContextRequest request);

    CouponsResponse getCoupons(String savedTripId, ItemHolder request);

    UserContextResponse syncUserContext(String savedTripId, ConfigBundle request);

    WeatherReportList getLocationContext(String savedTripId, ItemEnvelope request);

    TipsResponse getUserOwnedTips(String accountAddress, MessageRecord request);

    TripsResponse getUserTrips(String accountAddress, CountRecord request);

    PreviewContentResponse fetchPreview(String city, MapsOptions request);

    SaveTipsResponse saveTips(String savedTripId, RouteLists request);

    UpdateStarredPlacesResponse updateStarredPlaces(String savedTripId, FlagRecord request);

    /**
     * Only the itinerary-data and maps calls take a timeout, in seconds.
     */
    Summary fetchMaps(String account, DetailedRecord request, long timeoutSeconds);

    DayPlanResponse getDestinations(String savedTripId, HeaderedRecord request);

    DestinationSearchResults searchDestination(String savedTripId, NamedReference request);

    AirlineSearchResponse searchAirlines(String savedTripId, LabeledValue request);

    AirportSearchResponse searchAirports(String savedTripId, AirportSearchRequest request);

    TransitResponse searchFlight(String savedTripId, SessionRequest request);

    RefList searchPlaces(String savedTripId, SearchOptions request);

    NodeList signStaticUrls(String savedTripId, NameList request);

    SignCouponUrlResponse signCouponUrl(String savedTripId, ResultStatus request);

    Sentinel shareReservations(String savedTripId, ListingOptions request);

    SyncResponse syncLists(String savedTripId, EntryBatch request);

    Toggle startDownloadWebPages(String savedTripId, TimedBatch request);

    LinkList getDownloadedWebPageLinks(String savedTripId, NamedHeaderHolder request);

    PlaceLocationResponse getPlaceLocation(String savedTripId, PlaceName request);

    MembersResponse getTravelFeed(String savedTripId, TimedMessage request);

    Ack editTravelFeed(String savedTripId, TaggedHeaderHolder request);
}
