/*
 * Dagger factory for Random. Each call builds a new instance seeded with 0, so every instance
 * produces the same sequence of values.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.Random;

public final class RandomProvider implements Factory
{
  public static final RandomProvider INSTANCE = new RandomProvider();

  public static Random provideRandom()
  {
    return Preconditions.checkNotNull(new Random(0L), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get()
  {
    return provideRandom();
  }
}
