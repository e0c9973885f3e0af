package unnamed;

import android.content.Context;

/**
 * Builds a new TripDatabase on every get() from the current context and settings.
 */
public final class TripDatabaseProvider implements Factory<TripDatabase> {
  public final Provider2<Context> contextProvider;
  public final Provider2<TripSettings> settingsProvider;

  public TripDatabaseProvider(Provider2<Context> contextProvider,
                                           Provider2<TripSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public final TripDatabase get() {
    return new TripDatabase(contextProvider.get(), settingsProvider.get());
  }
}
