package unnamed;

/**
 * Provider for TwiddleRanker
 *
 */
public final class RankerFactory implements ofb {
  /**
   * In a(), each provider is asked for a value and that value is cast to the matching constructor
   * parameter type.
   */
  public final pfh dataSourceProvider;
  public final pfh settingsProvider;
  public final pfh moodSorterProvider;
  public final pfh awayTwiddlerProvider;
  public final pfh busynessTwiddlerProvider;
  public final pfh distanceTwiddlerProvider;
  public final pfh indoorScoreTwiddlerProvider;
  public final pfh indoorFilterProvider;
  public final pfh kgPredictorFilterProvider;
  public final pfh kgPredictorTwiddlerProvider;
  public final pfh kidFriendlyTwiddlerProvider;
  public final pfh localityAllTwiddlerProvider;
  public final pfh localityTwiddlerProvider;
  public final pfh openingHoursTwiddlerProvider;
  public final pfh outdoorFilterProvider;
  public final pfh recommendationsTwiddlerProvider;
  public final pfh visitedPlacesTwiddlerProvider;
  public final pfh walkingDistanceFilterProvider;

  @Override
  public final Object a() {
    // Every provider has the same type, so swapping two arguments still builds. It then fails with
    // ClassCastException here when the cast runs. The order must match the TwiddleRanker
    // constructor, which is not the same as the order of its scorer list.
    return new TwiddleRanker((TripDataSource) dataSourceProvider.a(), (LocationFinder) settingsProvider.a(), (ResultLimiter) moodSorterProvider.a(), (AwayTwiddler) awayTwiddlerProvider.a(), (BusynessTwiddler) busynessTwiddlerProvider.a(), (DistanceTwiddler) distanceTwiddlerProvider.a(), (IndoorScoreTwiddler) indoorScoreTwiddlerProvider.a(), (IndoorFilter) indoorFilterProvider.a(), (KgPredictorFilter) kgPredictorFilterProvider.a(), (KgPredictorTwiddler) kgPredictorTwiddlerProvider.a(), (KidFriendlyTwiddler) kidFriendlyTwiddlerProvider.a(), (LocalityAllTwiddler) localityAllTwiddlerProvider.a(), (LocalityTwiddler) localityTwiddlerProvider.a(), (OpeningHoursTwiddler) openingHoursTwiddlerProvider.a(), (OutdoorFilter) outdoorFilterProvider.a(), (RecommendationsTwiddler) recommendationsTwiddlerProvider.a(), (VisitedPlacesTwiddler) visitedPlacesTwiddlerProvider.a(), (WalkingDistanceFilter) walkingDistanceFilterProvider.a());
  }

  /**
   * Providers are stored without checks, so a null provider fails only when a() calls it.
   */
  public RankerFactory(pfh dataSourceProvider, pfh settingsProvider, pfh moodSorterProvider, pfh awayTwiddlerProvider, pfh busynessTwiddlerProvider, pfh distanceTwiddlerProvider, pfh indoorScoreTwiddlerProvider, pfh indoorFilterProvider, pfh kgPredictorFilterProvider, pfh kgPredictorTwiddlerProvider, pfh kidFriendlyTwiddlerProvider, pfh localityAllTwiddlerProvider, pfh localityTwiddlerProvider, pfh openingHoursTwiddlerProvider, pfh outdoorFilterProvider, pfh recommendationsTwiddlerProvider, pfh visitedPlacesTwiddlerProvider, pfh walkingDistanceFilterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.moodSorterProvider = moodSorterProvider;
    this.awayTwiddlerProvider = awayTwiddlerProvider;
    this.busynessTwiddlerProvider = busynessTwiddlerProvider;
    this.distanceTwiddlerProvider = distanceTwiddlerProvider;
    this.indoorScoreTwiddlerProvider = indoorScoreTwiddlerProvider;
    this.indoorFilterProvider = indoorFilterProvider;
    this.kgPredictorFilterProvider = kgPredictorFilterProvider;
    this.kgPredictorTwiddlerProvider = kgPredictorTwiddlerProvider;
    this.kidFriendlyTwiddlerProvider = kidFriendlyTwiddlerProvider;
    this.localityAllTwiddlerProvider = localityAllTwiddlerProvider;
    this.localityTwiddlerProvider = localityTwiddlerProvider;
    this.openingHoursTwiddlerProvider = openingHoursTwiddlerProvider;
    this.outdoorFilterProvider = outdoorFilterProvider;
    this.recommendationsTwiddlerProvider = recommendationsTwiddlerProvider;
    this.visitedPlacesTwiddlerProvider = visitedPlacesTwiddlerProvider;
    this.walkingDistanceFilterProvider = walkingDistanceFilterProvider;
  }
}
