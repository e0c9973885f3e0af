package unnamed;

import javax.inject.Provider;
import android.text.TextUtils;
import io.grpc.Metadata;

/**
 * Every call builds a single-use task bound to this client. The id, account or city argument goes
 * both to the task and to its execute method.
 */
public final class ItineraryClientImpl implements ItineraryClient {
    /**
     * Under gRPC metadata naming rules, the "-bin" suffix marks a key whose value travels as
     * binary rather than text.
     */
    public static final Metadata.Key ERROR_METADATA_KEY = Metadata.Key.of("travel.onthego.proto.onthegoerror-bin", new ErrorResponseMarshaller());
    public TokenSource tokenSource;
    public ContextHolder contextHolder;
    public CounterLogger counterLogger;
    /**
     * May be null; trip-not-found events are then dropped without any error.
     */
    public EventLogger eventLogger;
    public FeatureFlags featureFlags;
    public RequestContext requestContext;
    public UserTokenStore userTokenStore;
    public Provider localeProvider;
    public AppLogger logger;

    @Override
    public final Container getConfigChecked(String savedTripId, HeaderHolder request) throws ApiException {
        CheckedConfigRpc task = new CheckedConfigRpc(this, savedTripId, request);
        return (Container) task.executeWithRetry(savedTripId);
    }

    /**
     * A null errorDetails counts as some other failure, never as trip-not-found.
     */
    private static boolean isTripNotFound(ApiException ex) {
        return ex.errorDetails != null && ex.errorDetails.getErrorCode() == ErrorCode.TRIP_NOT_FOUND;
    }

    private final void reportTripNotFound(String tripId) {
        // The event is built even when no handler is set to receive it.
        Details event = ClearcutEventLogger.buildTripEvent(tripId, "empty_trip_name", AnalyticsEvent.TRIP_NOT_FOUND);
        EventLogger starService = this.eventLogger;
        if (starService != null) {
            starService.logEvent(event);
        }
    }

    @Override
    public final TripHeaderResponse lookupTrip(String savedTripId, CountedRecord request) {
        // Any ApiException yields null; other exception types propagate to the caller.
        LookupTripRpc task = new LookupTripRpc(this, savedTripId, request);
        try {
            TripHeaderResponse response = (TripHeaderResponse) task.executeWithRetry(savedTripId);
            return response;
        } catch (ApiException e) {
            // Not-found is reported only with a non-null header whose tripName is neither null nor
            // empty; TextUtils.isEmpty checks both.
            if (!isTripNotFound(e) || request.header == null || TextUtils.isEmpty(request.header.name)) {
                return null;
            }
            // The logged identifier is the header's trip name rather than savedTripId.
            reportTripNotFound(request.header.name);
            return null;
        }
    }

    @Override
    public final Container getConfig(String savedTripId, HeaderHolder request) {
        ConfigRpc task = new ConfigRpc(this, savedTripId, request);
        return (Container) task.execute(savedTripId);
    }

    @Override
    public final EditTripResponse editTrip(String savedTripId, DetailHolder request) {
        // Null is returned for every ApiException. The report also needs detail and tripInfo to be
        // present and a non-empty name.
        EditTripRpc task = new EditTripRpc(this, savedTripId, request);
        try {
            EditTripResponse response = (EditTripResponse) task.executeWithRetry(savedTripId);
            return response;
        } catch (ApiException e) {
            if (isTripNotFound(e) && request.detail != null && request.detail.origin != null && !request.detail.origin.getLabel().isEmpty()) {
                reportTripNotFound(request.detail.origin.getLabel());
            }
            return null;
        }
    }

    @Override
    public final HandshakeResponse handshake(String savedTripId, NamedTextHolder request) {
        HandshakeRpc task = new HandshakeRpc(this, savedTripId, request);
        return (HandshakeResponse) task.execute(savedTripId);
    }

    @Override
    public final TipsAndTricksLiteResponse getTipsAndTricks(String savedTripId, ContainerMessage request) {
        TipsAndTricksRpc task = new TipsAndTricksRpc(this, savedTripId, request);
        return (TipsAndTricksLiteResponse) task.execute(savedTripId);
    }

    @Override
    public final ItineraryResponse fetchItinerary(String savedTripId, ContentEnvelope request, long timeoutSeconds) {
        // The caller's timeout is not used; a fixed value is passed instead.
        ItineraryDataTask task = new ItineraryDataTask(this, savedTripId, request, 30);
        // The task receives 30 as its timeoutSeconds, while fetchMaps passes 180.
        return (ItineraryResponse) task.execute(savedTripId);
    }

    @Override
    public final LandmarkDataResponse fetchLandmarkData(String savedTripId, ExtendedResponse request) {
        LandmarkDataRpc task = new LandmarkDataRpc(this, savedTripId, request);
        return (LandmarkDataResponse) task.execute(savedTripId);
    }

    @Override
    public final LandmarkContextResponse fetchLandmarkContext(String savedTripId, LandmarkContextRequest request) {
        LandmarkContextTask task = new LandmarkContextTask(this, savedTripId, request);
        return (LandmarkContextResponse) task.execute(savedTripId);
    }

    @Override
    public final CouponsResponse getCoupons(String savedTripId, ItemHolder request) {
        CouponsRpc task = new CouponsRpc(this, savedTripId, request);
        return (CouponsResponse) task.execute(savedTripId);
    }

    @Override
    public final UserContextResponse syncUserContext(String savedTripId, ConfigBundle request) {
        SyncUserContextTask task = new SyncUserContextTask(this, savedTripId, request);
        return (UserContextResponse) task.execute(savedTripId);
    }

    @Override
    public final WeatherReportList getLocationContext(String savedTripId, ItemEnvelope request) {
        LocationContextRpc task = new LocationContextRpc(this, savedTripId, request);
        return (WeatherReportList) task.execute(savedTripId);
    }

    @Override
    public final TipsResponse getUserOwnedTips(String accountAddress, MessageRecord request) {
        // Keyed by the account address rather than a saved-trip id.
        UserOwnedTipsRpc task = new UserOwnedTipsRpc(this, accountAddress, request);
        return (TipsResponse) task.execute(accountAddress);
    }

    @Override
    public final TripsResponse getUserTrips(String accountAddress, CountRecord request) {
        UserTripsRpc task = new UserTripsRpc(this, accountAddress, request);
        return (TripsResponse) task.execute(accountAddress);
    }

    @Override
    public final PreviewContentResponse fetchPreview(String city, MapsOptions request) {
        // Keyed by the city name rather than a saved-trip id.
        PreviewContentRpc task = new PreviewContentRpc(this, city, request);
        return (PreviewContentResponse) task.execute(city);
    }

    @Override
    public final SaveTipsResponse saveTips(String savedTripId, RouteLists request) {
        SaveTipsRpc task = new SaveTipsRpc(this, savedTripId, request);
        return (SaveTipsResponse) task.execute(savedTripId);
    }

    @Override
    public final UpdateStarredPlacesResponse updateStarredPlaces(String savedTripId, FlagRecord request) {
        UpdateStarredPlacesRpc task = new UpdateStarredPlacesRpc(this, savedTripId, request);
        return (UpdateStarredPlacesResponse) task.execute(savedTripId);
    }

    @Override
    public final Summary fetchMaps(String account, DetailedRecord request, long timeoutSeconds) {
        // The caller's timeout is not used; a fixed value is passed instead.
        MapsRpc task = new MapsRpc(this, account, request, 180);
        // 180 seconds is six times the 30 that fetchItineraryData passes.
        return (Summary) task.execute(account);
    }

    @Override
    public final DayPlanResponse getDestinations(String savedTripId, HeaderedRecord request) {
        DestinationsRpc task = new DestinationsRpc(this, savedTripId, request);
        return (DayPlanResponse) task.execute(savedTripId);
    }

    @Override
    public final DestinationSearchResults searchDestination(String savedTripId, NamedReference request) {
        SearchDestinationRpc task = new SearchDestinationRpc(this, savedTripId, request);
        return (DestinationSearchResults) task.execute(savedTripId);
    }

    @Override
    public final AirlineSearchResponse searchAirlines(String savedTripId, LabeledValue request) {
        SearchAirlinesRpc task = new SearchAirlinesRpc(this, savedTripId, request);
        return (AirlineSearchResponse) task.execute(savedTripId);
    }

    @Override
    public final AirportSearchResponse searchAirports(String savedTripId, AirportSearchRequest request) {
        SearchAirportsRpc task = new SearchAirportsRpc(this, savedTripId, request);
        return (AirportSearchResponse) task.execute(savedTripId);
    }

    @Override
    public final TransitResponse searchFlight(String savedTripId, SessionRequest request) {
        SearchFlightRpc task = new SearchFlightRpc(this, savedTripId, request);
        return (TransitResponse) task.execute(savedTripId);
    }

    @Override
    public final RefList searchPlaces(String savedTripId, SearchOptions request) {
        SearchPlacesRpc task = new SearchPlacesRpc(this, savedTripId, request);
        return (RefList) task.execute(savedTripId);
    }

    @Override
    public final NodeList signStaticUrls(String savedTripId, NameList request) {
        SignStaticUrlsRpc task = new SignStaticUrlsRpc(this, savedTripId, request);
        return (NodeList) task.execute(savedTripId);
    }

    @Override
    public final SignCouponUrlResponse signCouponUrl(String savedTripId, ResultStatus request) {
        SignCouponUrlRpc task = new SignCouponUrlRpc(this, savedTripId, request);
        return (SignCouponUrlResponse) task.execute(savedTripId);
    }

    @Override
    public final Sentinel shareReservations(String savedTripId, ListingOptions request) {
        ShareReservationsRpc task = new ShareReservationsRpc(this, savedTripId, request);
        return (Sentinel) task.execute(savedTripId);
    }

    @Override
    public final SyncResponse syncLists(String savedTripId, EntryBatch request) {
        SyncListsTask task = new SyncListsTask(this, savedTripId, request);
        return (SyncResponse) task.execute(savedTripId);
    }

    @Override
    public final Toggle startDownloadWebPages(String savedTripId, TimedBatch request) {
        StartDownloadWebPagesRpc task = new StartDownloadWebPagesRpc(this, savedTripId, request);
        return (Toggle) task.execute(savedTripId);
    }

    @Override
    public final LinkList getDownloadedWebPageLinks(String savedTripId, NamedHeaderHolder request) {
        DownloadedWebPageLinksRpc task = new DownloadedWebPageLinksRpc(this, savedTripId, request);
        return (LinkList) task.execute(savedTripId);
    }

    @Override
    public final PlaceLocationResponse getPlaceLocation(String savedTripId, PlaceName request) {
        PlaceLocationRpc task = new PlaceLocationRpc(this, savedTripId, request);
        return (PlaceLocationResponse) task.execute(savedTripId);
    }

    @Override
    public final MembersResponse getTravelFeed(String savedTripId, TimedMessage request) {
        TravelFeedRpc task = new TravelFeedRpc(this, savedTripId, request);
        return (MembersResponse) task.execute(savedTripId);
    }

    @Override
    public final Ack editTravelFeed(String savedTripId, TaggedHeaderHolder request) {
        EditTravelFeedRpc task = new EditTravelFeedRpc(this, savedTripId, request);
        return (Ack) task.execute(savedTripId);
    }
}
