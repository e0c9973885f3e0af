/*
 * Stateless factory shared through INSTANCE whose get always returns the same fixed string, so its
 * null check can never fail.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppNameProvider
  implements Factory
{
  public static final AppNameProvider INSTANCE = new AppNameProvider();
  
  @Override
  public final Object get()
  {
    String str = Preconditions.checkNotNull("ON_THE_GO_ANDROID_PRIMES", "Cannot return null from a non-@Nullable @Provides method");
    return str;
  }
}
