/*
 * A Dagger factory that builds a new TripSettings on every get() and assigns its config field from
 * the ItineraryLinks provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripSettingsProvider implements Factory<TripSettings> {
  public final Provider<ItineraryLinks> configProvider;

  public TripSettingsProvider(Provider<ItineraryLinks> configProvider) {
    this.configProvider = configProvider;
  }

  @Override public final TripSettings get() {
    TripSettings instance = new TripSettings();
    instance.config = configProvider.get();
    return instance;
  }
}
