/*
 * Dagger factory that returns a new ClientBuilderFactoryImpl on each get(). The non-null check
 * always passes because the value is freshly constructed.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Supplies the default {@link ClientBuilderFactory}. */
public final class ClientBuilderProvider implements Factory {

  public static final ClientBuilderProvider INSTANCE = new ClientBuilderProvider();

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(
        new ClientBuilderFactoryImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
