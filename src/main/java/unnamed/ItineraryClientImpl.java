/*
 * Implements ItineraryClient by turning each call into a fresh task built from this client, the
 * account and the request, running it, and casting the task's result to the method's response
 * type. Most methods use the task's execute; getConfigChecked, lookupTrip and editTrip use
 * executeWithRetry instead. lookupTrip and editTrip catch ApiException, report a trip-not-found
 * event when the request carries a non-empty trip name or label, and return null. The tasks share
 * this client's public collaborator fields: the timed tasks read counterLogger, and
 * reportTripNotFound reads eventLogger.
 */
package unnamed;

import javax.inject.Provider;
import android.text.TextUtils;
import io.grpc.Metadata;

/**
 * Every call builds a single-use task bound to this client. The account argument goes
 * both to the task and to its execute method.
 */
public final class ItineraryClientImpl implements ItineraryClient {
    /**
     * gRPC metadata key for an error payload; the -bin suffix makes gRPC carry the header value as
     * raw bytes, which ErrorResponseMarshaller converts to and from the error type.
     */
    public static final Metadata.Key ERROR_METADATA_KEY = Metadata.Key.of("travel.onthego.proto.onthegoerror-bin", new ErrorResponseMarshaller());
    /**
     * None of these fields is set in this class. reportTripNotFound checks eventLogger for null,
     * but the timed tasks call counterLogger without a check, so it must be set before any timed
     * call runs.
     */
    public TokenSource tokenSource;
    public ContextHolder contextHolder;
    public CounterLogger counterLogger;
    public EventLogger eventLogger;
    public FeatureFlags featureFlags;
    public RequestContext requestContext;
    public UserTokenStore userTokenStore;
    public Provider localeProvider;
    public AppLogger logger;

    /**
     * Sends the same getConfig request as getConfig, but goes through executeWithRetry and lets
     * any ApiException reach the caller instead of handling it.
     */
    @Override
    public final Container getConfigChecked(String account, HeaderHolder request) throws ApiException {
        CheckedConfigRpc task = new CheckedConfigRpc(this, account, request);
        return (Container) task.executeWithRetry(account);
    }

    /**
     * True only when the exception carries error details whose code is TRIP_NOT_FOUND; an
     * exception with null details counts as some other failure.
     */
    private static boolean isTripNotFound(ApiException ex) {
        return ex.errorDetails != null && ex.errorDetails.getErrorCode() == ErrorCode.TRIP_NOT_FOUND;
    }

    /**
     * Builds a trip event with the fixed label "empty_trip_name" and the TRIP_NOT_FOUND event
     * type, and drops it without error when no event logger is set.
     */
    private final void reportTripNotFound(String tripId) {
        Details event = ClearcutEventLogger.buildTripEvent(tripId, "empty_trip_name", AnalyticsEvent.TRIP_NOT_FOUND);
        // Reading the field into a local once means the null check and the logEvent call see the
        // same logger.
        EventLogger starService = this.eventLogger;
        if (starService != null) {
            starService.logEvent(event);
        }
    }

    /**
     * Returns the looked-up header, or null for any ApiException; only a TRIP_NOT_FOUND error on a
     * request with a non-empty header name is also reported.
     */
    @Override
    public final TripHeaderResponse lookupTrip(String account, CountedRecord request) {
        LookupTripRpc task = new LookupTripRpc(this, account, request);
        try {
            return (TripHeaderResponse) task.executeWithRetry(account);
        } catch (ApiException e) {
            // TextUtils.isEmpty is true for both a null and a zero-length name, so a header whose
            // name is "" returns null without logging anything.
            if (!isTripNotFound(e) || request.header == null || TextUtils.isEmpty(request.header.name)) {
                return null;
            }
            // The logged identifier is the header's trip name rather than the account.
            reportTripNotFound(request.header.name);
            return null;
        }
    }

    /**
     * Runs the config task through execute rather than executeWithRetry, so unlike
     * getConfigChecked it declares no checked exception.
     */
    @Override
    public final Container getConfig(String account, HeaderHolder request) {
        ConfigRpc task = new ConfigRpc(this, account, request);
        return (Container) task.execute(account);
    }

    /**
     * Handles errors the way lookupTrip does, but the reported name comes from the detail's origin
     * label, and request.detail and origin are each null-checked before the label is read.
     */
    @Override
    public final EditTripResponse editTrip(String account, DetailHolder request) {
        EditTripRpc task = new EditTripRpc(this, account, request);
        try {
            return (EditTripResponse) task.executeWithRetry(account);
        } catch (ApiException e) {
            // A label of "" fails the isEmpty test, so nothing is logged and the method still
            // falls through to return null.
            if (isTripNotFound(e) && request.detail != null && request.detail.origin != null && !request.detail.origin.getLabel().isEmpty()) {
                reportTripNotFound(request.detail.origin.getLabel());
            }
            return null;
        }
    }

    /**
     * Each plain method from here on builds its own task type and casts what execute returns; a
     * result of another type would throw ClassCastException here, while a null result is returned
     * as null.
     */
    @Override
    public final HandshakeResponse handshake(String account, NamedTextHolder request) {
        HandshakeRpc task = new HandshakeRpc(this, account, request);
        return (HandshakeResponse) task.execute(account);
    }

    @Override
    public final TipsAndTricksLiteResponse getTipsAndTricks(String account, ContainerMessage request) {
        TipsAndTricksRpc task = new TipsAndTricksRpc(this, account, request);
        return (TipsAndTricksLiteResponse) task.execute(account);
    }

    /**
     * ItineraryDataTask also records this call's round-trip time under latency_get_itinerary_data
     * through counterLogger.
     */
    @Override
    public final ItineraryResponse fetchItinerary(String account, ContentEnvelope request, long timeoutSeconds) {
        // The caller's timeout is not used; a fixed value is passed instead.
        ItineraryDataTask task = new ItineraryDataTask(this, account, request, 30);
        // The task receives 30 as its timeoutSeconds, while fetchMaps passes 180.
        return (ItineraryResponse) task.execute(account);
    }

    @Override
    public final LandmarkDataResponse fetchLandmarkData(String account, ExtendedResponse request) {
        LandmarkDataRpc task = new LandmarkDataRpc(this, account, request);
        return (LandmarkDataResponse) task.execute(account);
    }

    /**
     * LandmarkContextTask times its gRPC call and records the result as
     * latency_get_landmark_context.
     */
    @Override
    public final LandmarkContextResponse fetchLandmarkContext(String account, LandmarkContextRequest request) {
        LandmarkContextTask task = new LandmarkContextTask(this, account, request);
        return (LandmarkContextResponse) task.execute(account);
    }

    @Override
    public final CouponsResponse getCoupons(String account, ItemHolder request) {
        CouponsRpc task = new CouponsRpc(this, account, request);
        return (CouponsResponse) task.execute(account);
    }

    @Override
    public final UserContextResponse syncUserContext(String account, ConfigBundle request) {
        SyncUserContextTask task = new SyncUserContextTask(this, account, request);
        return (UserContextResponse) task.execute(account);
    }

    @Override
    public final WeatherReportList getLocationContext(String account, ItemEnvelope request) {
        LocationContextRpc task = new LocationContextRpc(this, account, request);
        return (WeatherReportList) task.execute(account);
    }

    /**
     * The accountAddress parameter plays the same role as account in the other methods: it goes
     * both to the task and to execute.
     */
    @Override
    public final TipsResponse getUserOwnedTips(String accountAddress, MessageRecord request) {
        UserOwnedTipsRpc task = new UserOwnedTipsRpc(this, accountAddress, request);
        return (TipsResponse) task.execute(accountAddress);
    }

    /**
     * UserTripsRpc forwards the CountRecord to the getUserTrips gRPC method and records no
     * latency.
     */
    @Override
    public final TripsResponse getUserTrips(String accountAddress, CountRecord request) {
        UserTripsRpc task = new UserTripsRpc(this, accountAddress, request);
        return (TripsResponse) task.execute(accountAddress);
    }

    @Override
    public final PreviewContentResponse fetchPreview(String account, MapsOptions request) {
        // Keyed by the account name, like the other calls.
        PreviewContentRpc task = new PreviewContentRpc(this, account, request);
        return (PreviewContentResponse) task.execute(account);
    }

    @Override
    public final SaveTipsResponse saveTips(String account, RouteLists request) {
        SaveTipsRpc task = new SaveTipsRpc(this, account, request);
        return (SaveTipsResponse) task.execute(account);
    }

    @Override
    public final UpdateStarredPlacesResponse updateStarredPlaces(String account, FlagRecord request) {
        UpdateStarredPlacesRpc task = new UpdateStarredPlacesRpc(this, account, request);
        return (UpdateStarredPlacesResponse) task.execute(account);
    }

    /**
     * MapsRpc records no latency, unlike the itinerary, landmark-context and sync-lists tasks.
     */
    @Override
    public final Summary fetchMaps(String account, DetailedRecord request, long timeoutSeconds) {
        // The caller's timeout is not used; a fixed value is passed instead.
        MapsRpc task = new MapsRpc(this, account, request, 180);
        // 180 seconds is six times the 30 that fetchItinerary passes.
        return (Summary) task.execute(account);
    }

    @Override
    public final DestinationsResponse getDestinations(String account, HeaderedRecord request) {
        DestinationsRpc task = new DestinationsRpc(this, account, request);
        return (DestinationsResponse) task.execute(account);
    }

    @Override
    public final DestinationSearchResults searchDestination(String account, NamedReference request) {
        SearchDestinationRpc task = new SearchDestinationRpc(this, account, request);
        return (DestinationSearchResults) task.execute(account);
    }

    @Override
    public final AirlineSearchResponse searchAirlines(String account, LabeledValue request) {
        SearchAirlinesRpc task = new SearchAirlinesRpc(this, account, request);
        return (AirlineSearchResponse) task.execute(account);
    }

    @Override
    public final AirportSearchResponse searchAirports(String account, AirportSearchRequest request) {
        SearchAirportsRpc task = new SearchAirportsRpc(this, account, request);
        return (AirportSearchResponse) task.execute(account);
    }

    @Override
    public final FlightSearchResponse searchFlight(String account, SessionRequest request) {
        SearchFlightRpc task = new SearchFlightRpc(this, account, request);
        return (FlightSearchResponse) task.execute(account);
    }

    @Override
    public final RefList searchPlaces(String account, SearchOptions request) {
        SearchPlacesRpc task = new SearchPlacesRpc(this, account, request);
        return (RefList) task.execute(account);
    }

    @Override
    public final NodeList signStaticUrls(String account, NameList request) {
        SignStaticUrlsRpc task = new SignStaticUrlsRpc(this, account, request);
        return (NodeList) task.execute(account);
    }

    @Override
    public final SignCouponUrlResponse signCouponUrl(String account, ResultStatus request) {
        SignCouponUrlRpc task = new SignCouponUrlRpc(this, account, request);
        return (SignCouponUrlResponse) task.execute(account);
    }

    @Override
    public final ShareReservationsResponse shareReservations(String account, ListingOptions request) {
        ShareReservationsRpc task = new ShareReservationsRpc(this, account, request);
        return (ShareReservationsResponse) task.execute(account);
    }

    /**
     * SyncListsTask records the duration of this call as latency_sync_lists.
     */
    @Override
    public final SyncResponse syncLists(String account, EntryBatch request) {
        SyncListsTask task = new SyncListsTask(this, account, request);
        return (SyncResponse) task.execute(account);
    }

    @Override
    public final Toggle startDownloadWebPages(String account, TimedBatch request) {
        StartDownloadWebPagesRpc task = new StartDownloadWebPagesRpc(this, account, request);
        return (Toggle) task.execute(account);
    }

    @Override
    public final LinkList getDownloadedWebPageLinks(String account, NamedHeaderHolder request) {
        DownloadedWebPageLinksRpc task = new DownloadedWebPageLinksRpc(this, account, request);
        return (LinkList) task.execute(account);
    }

    @Override
    public final PlaceLocationResponse getPlaceLocation(String account, PlaceName request) {
        PlaceLocationRpc task = new PlaceLocationRpc(this, account, request);
        return (PlaceLocationResponse) task.execute(account);
    }

    @Override
    public final TravelFeedResponse getTravelFeed(String account, TimedMessage request) {
        TravelFeedRpc task = new TravelFeedRpc(this, account, request);
        return (TravelFeedResponse) task.execute(account);
    }

    /**
     * Unlike editTrip, this edit has no ApiException handling and no trip-not-found reporting;
     * whatever execute yields is returned after the cast.
     */
    @Override
    public final Ack editTravelFeed(String account, TaggedHeaderHolder request) {
        EditTravelFeedRpc task = new EditTravelFeedRpc(this, account, request);
        return (Ack) task.execute(account);
    }
}
