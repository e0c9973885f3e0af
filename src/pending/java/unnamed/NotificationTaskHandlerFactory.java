package unnamed;

public final class NotificationTaskHandlerFactory implements ValueFactory {
  public final Provider2 schedulerProvider;
  public final Provider2 loggerProvider;

  public NotificationTaskHandlerFactory(Provider2 schedulerProvider, Provider2 eventLoggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = eventLoggerProvider;
  }

  /**
   * Each call builds a new handler from whatever the two providers return at that moment.
   */
  @Override
  public final Object get() {
    return new NotificationTaskHandler(
        (TaskScheduler) schedulerProvider.get(),
        (EventLogger) loggerProvider.get());
  }
}
