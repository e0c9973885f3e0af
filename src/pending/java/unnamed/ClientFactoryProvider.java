/*
 * Dagger factory that produces a new ClientFactoryImpl on each get(). The null check cannot fail
 * on a freshly built object, and the cast only fixes the declared type.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the default {@link ClientFactoryCreator}.
 */
public final class ClientFactoryProvider implements Factory {

  public static final ClientFactoryProvider INSTANCE = new ClientFactoryProvider();

  @Override
  public final Object get() {
    return (ClientFactoryCreator) Preconditions.checkNotNull(
        new ClientFactoryImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
