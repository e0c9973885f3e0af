package unnamed;

/**
 * One overload per request type. The compiler picks the overload from the request's static type.
 * Each call takes the caller's token.
 */
public interface ItineraryClient {

    NamedHeaderResponse call(String token, NamedHeaderHolder request);

    AttractionsResponse call(String token, AttractionsRequest request);

    ItemResponse call(String token, ItemHolder request);

    NamedTextResponse call(String token, NamedTextHolder request);

    ReservationsResponse call(String token, ReservationsRequest request);

    DayPlanResponse call(String token, DayPlanRequest request);

    SavedPlacesResponse call(String token, SavedPlacesRequest request);

    NotesResponse call(String token, NotesRequest request);

    NamedReferenceResponse call(String token, NamedReference request);

    DestinationsResponse call(String token, DestinationsRequest request);

    TripsResponse call(String token, TripsRequest request);

    PhotosResponse call(String token, PhotosRequest request);

    ReviewsResponse call(String token, ReviewsRequest request);

    EventsResponse call(String token, EventsRequest request);

    HotelsResponse call(String token, HotelsRequest request);

    FlightsResponse call(String token, FlightsRequest request);

    SyncResponse call(String token, SyncRequest request);

    DetailResponse call(String token, DetailHolder request);

    HeaderedRecordResponse call(String token, HeaderedRecord request);

    /**
     * Only the updates and changes calls take a timeout, in milliseconds.
     */
    UpdatesResponse call(String token, UpdatesRequest request, long timeoutMillis);

    TransitResponse call(String token, TransitRequest request);

    WeatherResponse call(String token, WeatherRequest request);

    ExploreResponse call(String token, ExploreRequest request);

    SuggestionsResponse call(String token, SuggestionsRequest request);

    SettingsResponse call(String token, SettingsRequest request);

    ChangesResponse call(String token, ChangesRequest request, long timeoutMillis);

    FeedbackResponse call(String token, FeedbackRequest request);

    SessionResponse call(String token, SessionRequest request);

    TimedMessageResponse call(String token, TimedMessage request);

    MessageRecordResponse call(String token, MessageRecord request);

    ShareResponse call(String token, ShareRequest request);

    BookmarksResponse call(String token, BookmarksRequest request);

    /**
     * Takes the same SyncRequest as call, but is a separate method under its own name.
     */
    SyncResponse callSecondary(String token, SyncRequest request);
}
