package unnamed;

import android.content.Context;

public final class NotificationPosterFactory implements ValueFactory {
  public final Provider2 contextProvider;
  public final Provider2 timestampStoreProvider;
  public final Provider2 eventLoggerProvider;

  public NotificationPosterFactory(Provider2 contextProvider, Provider2 timestampStoreProvider, Provider2 eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.timestampStoreProvider = timestampStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * The constructor sets only the notification manager. The store and logger are filled here, or
   * postNotification would fail on null.
   */
  @Override
  public final Object get() {
    NotificationPoster object = new NotificationPoster((Context) contextProvider.get());

    object.timestampStore = (NotificationTimeStampStore) timestampStoreProvider.get();
    object.eventLogger = (EventLogger) eventLoggerProvider.get();
    return object;
  }
}
