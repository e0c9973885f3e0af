/*
 * Dagger factory that assembles a TwiddleRanker from eighteen providers: the data source, a
 * LocationFinder, a ResultLimiter, and fifteen twiddlers and filters. get() calls every provider,
 * casts each result and passes them to the TwiddleRanker constructor in its parameter order.
 * Nothing is cached, so each get() builds a new ranker, and each ranker creates its own fixed pool
 * of four threads.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider for TwiddleRanker
 *
 */
public final class RankerFactory implements Factory {
  /**
   * In get(), each provider is asked for a value and that value is cast to the matching constructor
   * parameter type.
   */
  public final Provider dataSourceProvider;
  /**
   * The casts in get() decide which type each provider must yield, not the field names:
   * settingsProvider feeds the LocationFinder argument and moodSorterProvider the ResultLimiter
   * one.
   */
  public final Provider settingsProvider;
  public final Provider moodSorterProvider;
  public final Provider awayTwiddlerProvider;
  public final Provider busynessTwiddlerProvider;
  public final Provider distanceTwiddlerProvider;
  /**
   * indoorScoreTwiddlerProvider comes before indoorFilterProvider here to match the constructor,
   * although TwiddleRanker lists the filter first in its twiddler collection.
   */
  public final Provider indoorScoreTwiddlerProvider;
  public final Provider indoorFilterProvider;
  public final Provider kgPredictorFilterProvider;
  public final Provider kgPredictorTwiddlerProvider;
  public final Provider kidFriendlyTwiddlerProvider;
  public final Provider localityAllTwiddlerProvider;
  public final Provider localityTwiddlerProvider;
  public final Provider openingHoursTwiddlerProvider;
  public final Provider outdoorFilterProvider;
  public final Provider recommendationsTwiddlerProvider;
  public final Provider visitedPlacesTwiddlerProvider;
  public final Provider walkingDistanceFilterProvider;

  @Override
  public final Object get() {
    // Each argument has its own declared type, so a provider wired to the wrong field fails here
    // with ClassCastException when the ranker is built, rather than quietly swapping two scorers.
    return new TwiddleRanker((TripDataSource) dataSourceProvider.get(), (LocationFinder) settingsProvider.get(), (ResultLimiter) moodSorterProvider.get(), (AwayTwiddler) awayTwiddlerProvider.get(), (BusynessTwiddler) busynessTwiddlerProvider.get(), (DistanceTwiddler) distanceTwiddlerProvider.get(), (IndoorScoreTwiddler) indoorScoreTwiddlerProvider.get(), (IndoorFilter) indoorFilterProvider.get(), (KgPredictorFilter) kgPredictorFilterProvider.get(), (KgPredictorTwiddler) kgPredictorTwiddlerProvider.get(), (KidFriendlyTwiddler) kidFriendlyTwiddlerProvider.get(), (LocalityAllTwiddler) localityAllTwiddlerProvider.get(), (LocalityTwiddler) localityTwiddlerProvider.get(), (OpeningHoursTwiddler) openingHoursTwiddlerProvider.get(), (OutdoorFilter) outdoorFilterProvider.get(), (RecommendationsTwiddler) recommendationsTwiddlerProvider.get(), (VisitedPlacesTwiddler) visitedPlacesTwiddlerProvider.get(), (WalkingDistanceFilter) walkingDistanceFilterProvider.get());
  }

  /**
   * Providers are stored without checks, so a null provider fails only when get() calls it.
   */
  public RankerFactory(Provider dataSourceProvider, Provider settingsProvider, Provider moodSorterProvider, Provider awayTwiddlerProvider, Provider busynessTwiddlerProvider, Provider distanceTwiddlerProvider, Provider indoorScoreTwiddlerProvider, Provider indoorFilterProvider, Provider kgPredictorFilterProvider, Provider kgPredictorTwiddlerProvider, Provider kidFriendlyTwiddlerProvider, Provider localityAllTwiddlerProvider, Provider localityTwiddlerProvider, Provider openingHoursTwiddlerProvider, Provider outdoorFilterProvider, Provider recommendationsTwiddlerProvider, Provider visitedPlacesTwiddlerProvider, Provider walkingDistanceFilterProvider) {
    // Only assignment happens here; no provider is called, so dependencies are resolved afresh on
    // every get().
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
