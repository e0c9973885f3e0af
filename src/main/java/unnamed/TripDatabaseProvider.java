/*
 * A Dagger factory that creates a new TripDatabase on every get(), from the Context and
 * TripSettings supplied by its providers. The TripDatabase constructor throws if either the
 * content resolver or the settings is null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TripDatabaseProvider implements Factory<TripDatabase> {
  public final Provider<Context> contextProvider;
  public final Provider<TripSettings> settingsProvider;

  public TripDatabaseProvider(Provider<Context> contextProvider,
                                           Provider<TripSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public final TripDatabase get() {
    return new TripDatabase(contextProvider.get(), settingsProvider.get());
  }
}
