/*
 * Dagger factory that makes a new Geocoder from the injected Context on each get; the
 * Preconditions check keeps the non-null contract for the provided value.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;
import android.location.Geocoder;

public final class GeocoderProvider implements Factory {
  public final Provider contextProvider;

  public GeocoderProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(new Geocoder((Context) this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
