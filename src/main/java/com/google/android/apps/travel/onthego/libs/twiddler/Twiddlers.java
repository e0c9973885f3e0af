/*
 * Builds a ranked landmark list per mood for one destination. twiddle fetches landmark signals,
 * landmark contexts, the user's last location, weather and visited places in parallel, joins them
 * by mid into LandmarkMetadata and RankableLandmark entries, and assembles a UserContextMetadata.
 * runTwiddlers then asks each twiddler for a multiplier per landmark, controlTriggering drops
 * moods that should not be shown, createRankedListsForMoods ranks the landmarks for each remaining
 * mood, and SimpleDeduper.dedup removes overlap across moods. The per-call state lives in fields
 * that the helpers read, so they only work after twiddle has filled those fields.
 */
package com.google.android.apps.travel.onthego.libs.twiddler;

import android.location.Location;
import android.support.v4.util.ArrayMap;

import com.google.android.apps.travel.onthego.libs.client.UserLocationClient;
import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.LandmarkMetadata;
import com.google.android.apps.travel.onthego.libs.model.LandmarkSignal;
import com.google.android.apps.travel.onthego.libs.model.Mood;
import com.google.android.apps.travel.onthego.libs.model.UserContextMetadata;
import com.google.android.apps.travel.onthego.libs.utils.FutureUtil;
import com.google.android.apps.travel.onthego.libs.utils.GeometryUtil;
import com.google.android.apps.travel.onthego.libs.utils.TimeUtil;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.CompactTrip;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance means the executor and the twiddle-time fields are shared by all callers;
 * twiddle is synchronized, which keeps one call from overwriting another's state mid-run.
 */
@Singleton
public final class Twiddlers {
  final LandmarkDataHelper landmarkDataHelper;
  final UserContextDataHelper userContextDataHelper;
  final LocationContextDataHelper locationContextDataHelper;
  final UserLocationClient userLocationClient;

  private final TripDataHelper tripDataHelper;
  /**
   * Twelve twiddlers and filters; runTwiddlers stores each one's results under its getId value.
   */
  private final Collection<Twiddler> twiddlers;
  private final SimpleDeduper simpleDeduper;
  /**
   * Four worker threads serve the five fetches twiddle submits, so one fetch may wait for a free
   * thread.
   */
  private final ExecutorService executor = Executors.newFixedThreadPool(4);

  // State that is set at twiddle-time
  private UserContextMetadata userContextMetadata;
  /**
   * Keyed by mid; rebuilt in twiddle before runTwiddlers iterates it, so every landmark gets a
   * multiplier from every twiddler.
   */
  private Map<String, LandmarkMetadata> midToLandmarkMetadata;
  /**
   * One entry per landmark signal, in signal order; createRankedListsForMoods ranks this same list
   * for every mood.
   */
  private List<RankableLandmark> rankableLandmarks;


  @Inject
  public Twiddlers(LandmarkDataHelper landmarkDataHelper,
      UserContextDataHelper userContextDataHelper,
      LocationContextDataHelper locationContextDataHelper,
      TripDataHelper tripDataHelper,
      UserLocationClient userLocationClient,
      SimpleDeduper simpleDeduper,
      AwayTwiddler awayTwiddler,
      DistanceTwiddler distanceTwiddler,
      IndoorScoreTwiddler indoorScoreTwiddler,
      IndoorFilter indoorFilter,
      KgPredictorFilter kgPredictorFilter,
      KgPredictorTwiddler kgPredictorTwiddler,
      LocalityTwiddler localityTwiddler,
      OpeningHoursTwiddler openingHoursTwiddler,
      OutdoorFilter outdoorFilter,
      PeakHoursTwiddler peakHoursTwiddler,
      VisitedPlacesTwiddler visitedPlacesTwiddler,
      WalkingDistanceFilter walkingDistanceFilter) {
    this.landmarkDataHelper = landmarkDataHelper;
    this.userContextDataHelper = userContextDataHelper;
    this.locationContextDataHelper = locationContextDataHelper;
    this.tripDataHelper = tripDataHelper;
    this.userLocationClient = userLocationClient;
    this.simpleDeduper = simpleDeduper;
    // Arrays.asList gives a fixed-size list, so the set of twiddlers cannot change after
    // construction.
    this.twiddlers = Arrays.asList(
        awayTwiddler,
        distanceTwiddler,
        indoorFilter,
        indoorScoreTwiddler,
        kgPredictorFilter,
        kgPredictorTwiddler,
        localityTwiddler,
        openingHoursTwiddler,
        outdoorFilter,
        peakHoursTwiddler,
        visitedPlacesTwiddler,
        walkingDistanceFilter);
  }


  /**
   * Runs all twiddlers and produces ranked lists for each of the supplied moods.
   *
   * @param accountId: The ID of the signed in user.
   * @param tripId: The parent trip ID for the current options.
   * @param destinationId: The ID of the current destination.
   * @param moods: Your list of moods to rank.
   * @return A deduplicated map of mood ids to ranked landmark mids for the moods to show.
   */
  public synchronized Map<String, List<String>> twiddle(
      final String accountId,
      final String tripId,
      final DestinationId destinationId,
      final List<Mood> moods) {

    // accountId is not checked and is passed unchanged to each data helper.
    Preconditions.checkNotNull(tripId);
    Preconditions.checkNotNull(moods);
    Preconditions.checkNotNull(destinationId);

    long time = System.currentTimeMillis();
    // userTime is read once so the weather request and the user context, including the hour used
    // for the "now" mood, share the same instant.
    final long userTime = System.currentTimeMillis();

    // Execute a bunch of requests in parallel.
    FutureTask<List<LandmarkSignal>> landmarkSignalFut = FutureUtil.executeTask(
        this.executor, new Callable<List<LandmarkSignal>>() {
          @Override
          public List<LandmarkSignal> call() throws Exception {
            return landmarkDataHelper.getLandmarkSignals(accountId, destinationId);
          }
        });
    FutureTask<List<OnTheGoProtos.LandmarkContext>> landmarkContextFut = FutureUtil.executeTask(
        this.executor, new Callable<List<OnTheGoProtos.LandmarkContext>>() {
          @Override
          public List<OnTheGoProtos.LandmarkContext> call() throws Exception {
            return landmarkDataHelper.getLandmarkContext(accountId, destinationId);
          }
        });
    // Runs alongside the landmark fetches; its result is only collected after the landmark data
    // has been joined.
    FutureTask<Location> userLocationFut = FutureUtil.executeTask(
        this.executor, new Callable<Location>() {
          @Override
          public Location call() throws Exception {
            return userLocationClient.getLastLocation();
          }
        });
    FutureTask<OnTheGoProtos.WeatherReport> weatherFut = FutureUtil.executeTask(
        this.executor, new Callable<OnTheGoProtos.WeatherReport>() {
          @Override
          public OnTheGoProtos.WeatherReport call() throws Exception {
            return locationContextDataHelper.getWeatherReport(accountId, destinationId, userTime);
          }
        });
    // Raw List type: whatever getVisitedPlaces returns is handed untouched to the builder's
    // setVisitedPlaces.
    FutureTask<List> visitedPlacesFut = FutureUtil.executeTask(
        this.executor, new Callable<List>() {
          @Override
          public List call() throws Exception {
            return userContextDataHelper.getVisitedPlaces(accountId, destinationId);
          }
        });

    // After all of our requests prepped for, process the data.
    List<LandmarkSignal> landmarkSignals = FutureUtil.safeGet(landmarkSignalFut, null);
    // safeGet waits for the task with null as fallback; a null result is treated below as absent
    // data, leaving the maps empty instead of failing the call.
    List<OnTheGoProtos.LandmarkContext> landmarkContexts =
        FutureUtil.safeGet(landmarkContextFut, null);
    // Fetched on the calling thread while the remaining tasks may still be running; a null map
    // simply leaves query positions unset.
    Map<String, Integer> landmarkQueryPositions = this.landmarkDataHelper.getLandmarkQueryPositions(
            accountId, destinationId);
    // New collections each call, so landmarks from an earlier destination cannot carry into this
    // run.
    this.midToLandmarkMetadata = new HashMap<>();
    this.rankableLandmarks = new ArrayList<>();
    Map<String, OnTheGoProtos.LandmarkContext> midToLandmarkContext = new HashMap<>();
    if (landmarkContexts != null) {
      midToLandmarkContext = buildLandmarkContextMap(landmarkContexts);
    }
    if (landmarkSignals != null) {
      for (LandmarkSignal landmarkSignal : landmarkSignals) {
        String mid = landmarkSignal.mid;
        // A signal with no matching context gets a null landmarkContext, and twiddlers receive it
        // that way.
        OnTheGoProtos.LandmarkContext landmarkContext = midToLandmarkContext.get(mid);
        LandmarkMetadata.Builder builder = LandmarkMetadata.Builder.newBuilder();
        builder.mid = mid;
        builder.landmarkSignal = landmarkSignal;
        builder.landmarkContext = landmarkContext;
        // Without a query position for this mid, positionRelativeToQuery keeps the builder's
        // default.
        if (landmarkQueryPositions != null && landmarkQueryPositions.containsKey(mid)) {
          builder.positionRelativeToQuery = landmarkQueryPositions.get(mid);
        }
        LandmarkMetadata landmarkMetadata = new LandmarkMetadata(builder);
        // If two signals share a mid, this map keeps the later metadata while rankableLandmarks
        // keeps both entries.
        this.midToLandmarkMetadata.put(mid, landmarkMetadata);
        RankableLandmark rankableLandmark =
            new RankableLandmark(mid, landmarkSignal.name, landmarkSignal.touristAttractionScore);
        this.rankableLandmarks.add(rankableLandmark);
      }
    }

    // Get user-specific data.
    TimeZone timeZone = TimeZone.getDefault();
    // Fetched synchronously; a null trip leaves tripLocation unset, which later hides the "now"
    // mood.
    CompactTrip.Trip trip = tripDataHelper.getTrip(accountId, tripId);
    Location location = FutureUtil.safeGet(userLocationFut, null);
    OnTheGoProtos.WeatherReport weatherReport = FutureUtil.safeGet(weatherFut, null);
    List visitedPlaces = FutureUtil.safeGet(visitedPlacesFut, null);

    UserContextMetadata.Builder builder = UserContextMetadata.Builder.newBuilder();
    builder.userTime = userTime;
    // The device's default zone, not the destination's, sets the hour used by the "now" check.
    builder.timezone = timeZone;
    builder.userLocation = location;
    if (trip != null) {
      // tripLocation comes from the trip visit whose destination matches destinationId; no match
      // leaves it unset.
      CommonProtos.Location loc = getLocationForDestination(trip, destinationId);
      if (loc != null) {
        builder.tripLocation = loc.latlng;
      }
    }
    // Without a weather report weatherPleasantness keeps its builder default.
    if (weatherReport != null) {
      builder.weatherPleasantness = weatherReport.weatherPleasantness;
    }
    if (visitedPlaces != null) {
      builder.setVisitedPlaces(visitedPlaces);
    }

    // Must be set before runTwiddlers and controlTriggering, which read this field instead of
    // taking it as an argument.
    this.userContextMetadata = new UserContextMetadata(builder);

    // Multipliers are computed once for all landmarks, independent of mood, and shared by every
    // mood's ranking.
    Map<String, Map<String, Double>> twiddlerIdToMultipliers = runTwiddlers();
    // Filtering before ranking means hidden moods are neither ranked nor deduplicated and get no
    // key in the result.
    List<Mood> showableMoods = controlTriggering(moods);

    // This de-duplicates the data across moods.
    Map<String, List<String>> result = SimpleDeduper.dedup(showableMoods,
        createRankedListsForMoods(showableMoods, twiddlerIdToMultipliers));

    long elapsed = System.currentTimeMillis() - time;
    StringBuilder logLine = new StringBuilder();
    logLine.append("Time elapsed for twiddle: ");
    logLine.append(elapsed);
    logLine.append(" ms");

    return result;
  }

  /**
   * This function determines whether or not to show each mood. The "now" mood is only shown
   * between 8:00 and 20:00 when the user is within 100 km of the trip location.
   * @param moods
   * @return a list of moods to show.
   */
  private final List<Mood> controlTriggering(List<Mood> moods) {
    // The controller only wraps the current userContextMetadata; every check below reads through
    // it.
    TriggeringController triggeringController = new TriggeringController(userContextMetadata);
    List<Mood> result = new ArrayList<>();
    for (Mood mood : moods) {
      boolean shouldShowMood = true;
      // Only "now" has a rule; every other mood is kept.
      if (mood.moodId.equals("now")) {
        Location mUserLocation = triggeringController.userContextMetadata.userLocation;
        CommonProtos.LatLng mTripLocation = triggeringController.userContextMetadata.tripLocation;
        // The distance is divided by 1000 and compared with 100, so 100500 gives 100.5 and hides
        // the mood, while exactly 100000 still shows it; an unknown user or trip location also
        // hides it.
        if (mUserLocation == null || mTripLocation == null
            || GeometryUtil.distanceBetween(mUserLocation, mTripLocation) / 1000.0f > 100) {
          shouldShowMood = false;
        } else {
          Calendar cal = TimeUtil.toCalendar(
              triggeringController.userContextMetadata.userTime, triggeringController.userContextMetadata.timezone);
          int hour = cal.get(Calendar.HOUR_OF_DAY);
          // Hours 8 through 19 pass: at 19:59 the mood shows, at 20:00 or 7:59 it is hidden.
          if (hour < 8 || hour >= 20) {
            shouldShowMood = false;
          }
        }
      }
      if (shouldShowMood) {
        result.add(mood);
      } else {
        String msg = "Not showing mood: " + mood.moodId;
      }
    }
    return result;
  }

  /**
   * Returns twiddler id to (mid to multiplier), covering each pair of twiddler and
   * midToLandmarkMetadata entry; with no landmarks every inner map is empty.
   */
  private final Map<String, Map<String, Double>> runTwiddlers() {
    Map<String, Map<String, Double>> twiddlerIdToMultipliers = new ArrayMap<>();
    for (Twiddler twiddler : twiddlers) {
      Map<String, Double> landmarkMultipliers = new HashMap<>();
      for (Map.Entry<String, LandmarkMetadata> landmarkEntry : midToLandmarkMetadata.entrySet()) {
        String mid = landmarkEntry.getKey();
        LandmarkMetadata landmarkMetadata = landmarkEntry.getValue();
        double multiplier = twiddler.computeMultiplier(
            this.userContextMetadata,
            landmarkMetadata);
        landmarkMultipliers.put(mid, multiplier);
      }
      twiddlerIdToMultipliers.put(twiddler.getId(), landmarkMultipliers);
    }
    return twiddlerIdToMultipliers;
  }

  private final Map<String, List<String>> createRankedListsForMoods(
      List<Mood> moods,
      Map<String, Map<String, Double>> twiddlerIdToMultipliers) {
    // Each mood gets its own TwiddlerWeightsMap, using its touristScoreExponent as the
    // tourist-score weight and its twiddlerIdToWeight to set how much each twiddler's shared
    // multipliers count.
    Map<String, List<String>> moodToRankedMids = new ArrayMap<>();
    for (Mood mood : moods) {
      String msg = "Rank for mood: " + mood.moodId;
      List<String> ranking =
          LandmarkRanker.rank(
              this.rankableLandmarks,
              new TwiddlerWeightsMap(
                  mood.touristScoreExponent,
                  mood.twiddlerIdToWeight),
              twiddlerIdToMultipliers);
      moodToRankedMids.put(mood.moodId, ranking);
    }
    return moodToRankedMids;
  }

  /**
   * Keys contexts by freebaseMid so they can be joined to signals by mid; a later context with the
   * same mid replaces an earlier one.
   */
  private static Map<String, OnTheGoProtos.LandmarkContext> buildLandmarkContextMap(
      List<OnTheGoProtos.LandmarkContext> landmarkContexts) {
    HashMap<String, OnTheGoProtos.LandmarkContext> result =
        new HashMap<String, OnTheGoProtos.LandmarkContext>();
    for (OnTheGoProtos.LandmarkContext landmarkContext : landmarkContexts) {
      result.put(landmarkContext.freebaseMid, landmarkContext);
    }
    return result;
  }

  /**
   * For a given trip and destination ID, return the location of this destination.
   * @param trip
   * @param destinationId
   * @return the location of the destination
   */
  private static CommonProtos.Location getLocationForDestination(CompactTrip.Trip trip,
      DestinationId destinationId) {
    // Visits are matched on the fprint of the feature id extracted from destinationId; the first
    // matching visit wins, and null is returned when there are no visits, no feature id or no
    // match.
    com.google.android.apps.travel.onthego.libs.model.Location.FeatureId featureId =
        destinationId.extractFeatureId();
    if (trip.destinationVisit != null && featureId != null) {
      for (CompactTrip.DestinationVisit destinationVisit : trip.destinationVisit) {
        if (destinationVisit.destination != null && destinationVisit.destination.featureId != null) {
          if (destinationVisit.destination.featureId.fprint == featureId.fprint) {
            return destinationVisit.destination;
          }
        }
      }
    }
    return null;
  }
}
