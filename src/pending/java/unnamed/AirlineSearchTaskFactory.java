package unnamed;

/**  Creates a {@link AirlineSearchTask}. */
public final class AirlineSearchTaskFactory implements Factory {
  public final Provider2 serviceProvider;

  public AirlineSearchTaskFactory(Provider2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task, with its service resolved at that moment.
    AirlineSearchTask airlineSearchTask = new AirlineSearchTask();
    airlineSearchTask.service = (TripRepo) serviceProvider.get();
    return airlineSearchTask;
  }
}
