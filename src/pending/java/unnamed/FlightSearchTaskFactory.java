package unnamed;

/**  Creates a {@link FlightSearchTask}. */
public final class FlightSearchTaskFactory implements Factory {
  public final Provider2 serviceProvider;

  public FlightSearchTaskFactory(Provider2 itineraryManagerProvider) {
    this.serviceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task, with its service resolved at that moment.
    FlightSearchTask flightSearchTask = new FlightSearchTask();
    flightSearchTask.service = (TripRepo) this.serviceProvider.get();
    return flightSearchTask;
  }
}
