/*
 * Dagger factory that returns a new AvailabilityImpl on every call. The shared INSTANCE holds no
 * state, and the null check cannot fail on a freshly built object.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Supplies the {@link AvailabilityChecker}. */
public final class AvailabilityProvider implements Factory {

  public static final AvailabilityProvider INSTANCE = new AvailabilityProvider();

  public static AvailabilityChecker getChecker() {
    return Preconditions.checkNotNull(
        new AvailabilityImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return getChecker();
  }
}
