package unnamed;

import javax.inject.Provider;

/**
 * Made by WarningFactory for TripManager. It keeps the context provider unresolved, like the other
 * factory-made holders.
 */
public final class Scheduler {
  public final Provider contextProvider;

  public Scheduler(Provider contextProvider) {
    this.contextProvider = ExpiryWarningFactory.checkNotNull(contextProvider, 1);
  }
}
