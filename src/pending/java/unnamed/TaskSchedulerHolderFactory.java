package unnamed;

public final class TaskSchedulerHolderFactory implements ValueFactory {
  public final Provider2 schedulerProvider;

  public TaskSchedulerHolderFactory(Provider2 schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call wraps the provider's current scheduler in a new holder.
   */
  @Override
  public final Object get() {
    return new TaskSchedulerHolder((TaskScheduler) schedulerProvider.get());
  }
}
