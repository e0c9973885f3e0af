package unnamed;

public final class NotificationGateFactory implements ValueFactory {
  public final Provider2 tripRepositoryProvider;

  public NotificationGateFactory(Provider2 tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  /**
   * Each call creates a new gate over the provider's current repository.
   */
  @Override
  public final Object get() {
    return new NotificationGate((TripDatabase) tripRepositoryProvider.get());
  }
}
