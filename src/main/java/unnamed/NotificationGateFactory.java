/*
 * Dagger factory that builds a new NotificationGate around the trip database from its provider on
 * each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationGateFactory implements Factory {
  public final Provider tripRepositoryProvider;

  public NotificationGateFactory(Provider tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new NotificationGate((TripDatabase) tripRepositoryProvider.get());
  }
}
