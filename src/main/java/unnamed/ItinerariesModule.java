/*
 * Dagger factory that hands out a new Itineraries object on every get().
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.android.apps.travel.onthego.libs.itineraries.Itineraries;

public final class ItinerariesModule implements Factory {

  /**
   * A single shared factory instance, since the factory has no state.
   */
  public static final ItinerariesModule instance = new ItinerariesModule();

  public static Itineraries provideItineraries() {
    // The null check follows the provider contract and cannot fail for a freshly constructed
    // object.
    return (Itineraries) Preconditions.checkNotNull(new Itineraries(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideItineraries();
  }
}
