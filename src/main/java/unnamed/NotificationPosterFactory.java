/*
 * Dagger factory that constructs a NotificationPoster from the context and then fills in its
 * timestamp store and event logger fields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class NotificationPosterFactory implements Factory {
  public final Provider contextProvider;
  public final Provider timestampStoreProvider;
  public final Provider eventLoggerProvider;

  public NotificationPosterFactory(Provider contextProvider, Provider timestampStoreProvider, Provider eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.timestampStoreProvider = timestampStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    NotificationPoster object = new NotificationPoster((Context) contextProvider.get());

    // Both fields are injected after construction. The poster reads them in postNotification, so
    // they must be set first.
    object.timestampStore = (NotificationTimeStampStore) timestampStoreProvider.get();
    object.eventLogger = (EventLogger) eventLoggerProvider.get();
    return object;
  }
}
