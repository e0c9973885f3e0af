/*
 * Ranks place ids for each mood. rankMoods loads four inputs in parallel on the executor: a
 * LandmarkContext list, a Location, a ResultInfo and VisitedPlace progress. It also reads the
 * stored trip synchronously and folds everything into one ScoringQuery. Each twiddler then scores
 * every distinct place name, and Ranker.rankMids turns those scores into one order per surviving
 * mood. The loaded inputs are also kept in instance fields that every call overwrites, which is
 * why the method is synchronized.
 */
package unnamed;

import android.location.Location;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Twiddles mids according to current data
 *
 */
public final class TwiddleRanker {
  /**
   * rankingInputs is keyed by getName(), so two twiddlers sharing a name would leave only the
   * later one's scores.
   */
  public final Collection<Twiddler> twiddlers;
  public final TripDataSource dataSource;
  public final LocationFinder settings;
  public final ResultLimiter moodSorter;
  /**
   * Four threads, one for each of the four loads that rankMoods submits, so they can run at once.
   */
  public final ExecutorService executor = Executors.newFixedThreadPool(4);
  /**
   * Overwritten by every rankMoods call; synchronized stops concurrent calls from mixing one
   * request's inputs with another's.
   */
  public List<LandmarkContext> places;
  public ResultInfo forecast;
  public List<VisitedPlace> extras;
  public GeoFence userLocation;

  public TwiddleRanker(TripDataSource dataSource, LocationFinder settings, ResultLimiter moodSorter, AwayTwiddler awayTwiddler, BusynessTwiddler busynessTwiddler, DistanceTwiddler distanceTwiddler, IndoorScoreTwiddler indoorScoreTwiddler, IndoorFilter indoorScoreFilter, KgPredictorFilter kgPredictorFilter, KgPredictorTwiddler kgPredictorTwiddler, KidFriendlyTwiddler kidFriendlyTwiddler, LocalityAllTwiddler localityAllTwiddler, LocalityTwiddler localityTwiddler, OpeningHoursTwiddler openingHoursTwiddler, OutdoorFilter outdoorFilter, RecommendationsTwiddler recommendationsTwiddler, VisitedPlacesTwiddler visitedPlacesTwiddler, WalkingDistanceFilter walkingDistanceFilter) {
    this.dataSource = dataSource;
    this.settings = settings;
    this.moodSorter = moodSorter;

    // The filters go into the same collection as the twiddlers and are scored the same way;
    // indoorScoreFilter is listed before indoorScoreTwiddler.
    this.twiddlers = Arrays.asList(awayTwiddler, busynessTwiddler, distanceTwiddler, indoorScoreFilter, indoorScoreTwiddler, kgPredictorFilter, kgPredictorTwiddler, kidFriendlyTwiddler, localityAllTwiddler, localityTwiddler, openingHoursTwiddler, outdoorFilter, recommendationsTwiddler, visitedPlacesTwiddler, walkingDistanceFilter);
  }

  /**
   * Ranks mids according to current information.
   *
   * @param mids List of unranked mids
   * @return ranked mids per mood id, according to current information
   */
  public synchronized Map<String, List<String>> rankMoods(String scheduleId, String accountId, StopId id, List<RouteInfo> moods, List<ItineraryInfo> mids) {
    // scheduleId is not checked and is passed unchanged to every data-source call.
    Preconditions.checkNotNull(accountId);
    Preconditions.checkNotNull(moods);
    Preconditions.checkNotNull(id);
    Preconditions.checkNotNull(mids);

    long start = System.currentTimeMillis();

    // Load inputs in parallel
    final long currentTime = System.currentTimeMillis();

    // Each result is read with awaitOrDefault and a null default. Every later use checks for null,
    // so a missing input drops its contribution instead of stopping the ranking.
    FutureTask<List<LandmarkContext>> placesFuture = FutureUtils.submitTask(executor, new ProfileCallable(this, scheduleId, id));

    FutureTask<Location> locationFuture = FutureUtils.submitTask(executor, new ResultCallable(this));

    FutureTask<ResultInfo> forecastFuture = FutureUtils.submitTask(executor, new TimedPlacesCallable(this, scheduleId, id, currentTime));

    FutureTask<List<VisitedPlace>> extrasFuture = FutureUtils.submitTask(executor, new ExtraCallable(this, scheduleId, id));

    this.places = (List<LandmarkContext>) FutureUtils.awaitOrDefault(placesFuture, null);

    Location location = (Location) FutureUtils.awaitOrDefault(locationFuture, null);
    // GeoFence receives latitude, longitude and the fix accuracy, in that order.
    this.userLocation = location == null ? null : new GeoFence(location.getLatitude(), location.getLongitude(), location.getAccuracy());

    this.forecast = (ResultInfo) FutureUtils.awaitOrDefault(forecastFuture, null);

    this.extras = (List<VisitedPlace>) FutureUtils.awaitOrDefault(extrasFuture, null);

    // Load your current travel plan
    TripMessage profile = dataSource.getTrip(scheduleId, accountId);

    Info block = null;
    // Finds the first trip group whose content id end time equals the field key's low value. With
    // no trip, no groups or no key, block stays null and builder.location stays unset.
    if (profile != null) {
      ContentId checkedId = id.getFieldKey();
      if ((profile.groups != null) && (checkedId != null)) {
        for (TripDestinationMessage group : profile.groups) {
          if ((group.info != null) && (group.info.getContentId().getEndTime() == checkedId.low)) {
            block = group.info;
            break;
          }
        }
      }
    }

    // Twiddle top mids
    long now = System.currentTimeMillis();
    // now is read again here, so it can differ slightly from the currentTime given to
    // TimedPlacesCallable.
    TimeZone timeZone = TimeZone.getDefault();

    Collection<Twiddler> twiddlerSet = twiddlers;
    List<LandmarkContext> localPlaces = places;
    Map<String, PlacePosition> destinationMap = dataSource.getDestinationMap(scheduleId, id);
    GeoFence location2 = userLocation;
    ResultInfo localForecast = forecast;
    List<VisitedPlace> localExtras = this.extras;

    TripRequestBuilder builder = TripRequestBuilder.create();
    builder.timestampMillis = now;
    builder.timeZone = timeZone;
    builder.metadata = location2;
    if (block != null) {
      builder.location = block.getLocation();
    }
    if (localForecast != null) {
      builder.state = localForecast.getResultCode();
    }
    // attributes maps each non-empty mid to its highest progress value, or 0 when it has none; for
    // example, values 30 and 70 give 70. A repeated mid keeps the later entry, and null extras
    // leave attributes unset.
    if (localExtras != null) {
      builder.attributes = new HashMap<>();
      for (VisitedPlace place : localExtras) {
        if ((place.mid != null) && (!place.mid.isEmpty())) {
          int value = 0;
          if (place.progressInfos != null) {
            for (PlaceVisit info : place.progressInfos) {
              value = Math.max(value, info.getValue());
            }
          }
          builder.attributes.put(place.mid, value);
        }
      }
    }

    ScoringQuery query = new ScoringQuery(builder);
    List<ScoredMid> itineraries = new ArrayList<>();
    // One ScoredMid per input entry, in input order; duplicates are kept here, unlike in the maps
    // below.
    for (ItineraryInfo mid : mids) {
      itineraries.add(new ScoredMid(mid.name, mid.url, mid.score));
    }
    Map<String, LandmarkContext> placesById = new HashMap<>();
    // A null places list leaves the map empty, so every holder gets a null location; a repeated
    // mid keeps the last context.
    if (localPlaces != null) {
      placesById = new HashMap<>();
      for (LandmarkContext context : localPlaces) {
        placesById.put(context.getMid(), context);
      }
    }
    Map<String, LocationHolder> itinerariesMap = new HashMap<>();
    for (ItineraryInfo base : mids) {
      String id2 = base.name;
      LocationBuilder builder2 = LocationBuilder.create();
      builder2.name = id2;
      builder2.info = base;
      builder2.location = placesById.get(id2);
      // Names missing from the destination map leave positionType unset.
      if ((destinationMap != null) && (destinationMap.containsKey(id2))) {
        builder2.positionType = destinationMap.get(id2);
      }
      itinerariesMap.put(id2, new LocationHolder(builder2));
    }
    // Maps twiddler name to a map from mid name to that twiddler's score; 15 twiddlers and 10
    // distinct names give 150 scores. Repeated names in mids collapse into one holder, the last
    // one.
    Map<String, Map<String, Double>> rankingInputs = new HashMap<>();
    for (Twiddler item3 : twiddlerSet) {
      Map<String, Double> itemMap = new HashMap<>();
      for (Map.Entry<String, LocationHolder> entry : itinerariesMap.entrySet()) {
        double score = item3.score(query, entry.getValue());
        itemMap.put(entry.getKey(), score);
      }
      rankingInputs.put(item3.getName(), itemMap);
    }

    // Filter out moods that don't apply right now
    ScoringRequest request = new ScoringRequest(query);

    List<RouteInfo> filteredMoods = new ArrayList<>();
    for (RouteInfo mood : moods) {
      boolean addMood = true;
      // The "now" mood needs both a fence and a user position, a distance of at most 100 after
      // dividing by 1000, and a local hour from 8 to 19. For example, a distance of 150000 gives
      // 150 and drops it, and so does 20:00. Other moods are always kept.
      if (mood.id.equals("now")) {
        GeoFence userLocation = request.query.geoFence;
        GeoPoint station = request.query.userPosition;

        addMood = (userLocation != null) && (station != null);
        if (addMood) {
          float distanceMi = userLocation.distanceTo(station);
          float distanceKm = distanceMi / 1000;

          if (distanceKm > 100) {
            addMood = false;
          } else {
            int hourOfDay = TimeUtils.getCalendarInZone(request.query.time, request.query.timeZone).get(Calendar.HOUR_OF_DAY);
            addMood = (hourOfDay >= 8) && (hourOfDay < 20);
          }
        }
      }

      if (addMood) {
        filteredMoods.add(mood);
      } else {
        String valueOf = String.valueOf(mood.id);
        Logger.log(valueOf.length() != 0 ? "Not showing mood: ".concat(valueOf) : new String("Not showing mood: "));
      }
    }

    Map<String, List<String>> rankedMoods = new HashMap<>();
    for (RouteInfo mood : filteredMoods) {
      String valueOf2 = String.valueOf(mood.id);
      Logger.log(valueOf2.length() != 0 ? "Rank for mood: ".concat(valueOf2) : new String("Rank for mood: "));
      // Every mood ranks the same itineraries and scores; only the weights built from its score
      // and tags differ.
      RankingWeights weights = new RankingWeights(mood.score, mood.tags);
      List<String> ranked = Ranker.rankMids(itineraries, weights, rankingInputs);
      rankedMoods.put(mood.id, ranked);
    }

    // Places picked as top sources are left out of the target moods
    Map<String, List<String>> results = new HashMap<>();
    Set<String> sources = new HashSet<>();
    // First pass: the top five of each SOURCE mood's limited list, pooled over all SOURCE moods,
    // form the set to exclude; two SOURCE moods can exclude up to ten mids.
    for (RouteInfo mood : filteredMoods) {
      if (mood.details == MoodType.SOURCE) {
        List<String> ranked = rankedMoods.get(mood.id);
        ranked = ResultLimiter.limitResults(mood, ranked);

        sources.addAll(ranked.subList(0, Math.min(ranked.size(), 5)));
      }
    }
    for (RouteInfo mood : filteredMoods) {
      List<String> ranked = rankedMoods.get(mood.id);
      // TARGET lists drop any mid in the source set before limiting: with sources {a,b,c,d,e},
      // ranked [b,f,a,g] becomes [f,g]. SOURCE and other moods are only limited, so source mids
      // still appear in their own moods.
      if (mood.details == MoodType.TARGET) {
        // Remove places already picked as top sources
        List<String> limitedRanked = new ArrayList<>();
        for (String score : ranked) {
          if (!sources.contains(score)) {
            limitedRanked.add(score);
          }
        }
        ranked = limitedRanked;
      }

      ranked = ResultLimiter.limitResults(mood, ranked);

      // Keyed by mood id, so a repeated id keeps the last mood's list.
      results.put(mood.id, ranked);
    }

    long end = System.currentTimeMillis();

    long elapsed = end - start;
    StringBuilder sb = new StringBuilder(49);
    sb.append("Time elapsed for twiddle: ");
    sb.append(elapsed);
    sb.append(" ms");

    return results;
  }
}
