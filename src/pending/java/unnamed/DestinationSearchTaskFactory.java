package unnamed;

/**  Creates a {@link DestinationSearchTask}. */
public final class DestinationSearchTaskFactory implements Factory {
  public final Provider2 serviceProvider;

  public DestinationSearchTaskFactory(Provider2 itineraryManagerProvider) {
    this.serviceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task, with its service resolved at that moment.
    DestinationSearchTask destinationSearchTask = new DestinationSearchTask();
    destinationSearchTask.service = (TripRepo) this.serviceProvider.get();
    return destinationSearchTask;
  }
}
