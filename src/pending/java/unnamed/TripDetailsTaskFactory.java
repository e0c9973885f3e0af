package unnamed;

/** Creates a {@link TripDetailsTask}. */
public final class TripDetailsTaskFactory implements Factory {
  public final Provider2 repositoryProvider, flightServiceProvider;

  /**
   * The first provider must supply the DataStore and the second the ItineraryPlanner. Swapping
   * them fails the casts in get().
   */
  public TripDetailsTaskFactory(Provider2 itemManagerProvider,
      Provider2 itineraryManagerProvider) {
    this.repositoryProvider = itemManagerProvider;
    this.flightServiceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task with both fields resolved.
    TripDetailsTask tripDetailsTask = new TripDetailsTask();
    tripDetailsTask.repository = (DataStore) repositoryProvider.get();
    tripDetailsTask.flightService = (ItineraryPlanner) flightServiceProvider.get();
    return tripDetailsTask;
  }
}
