/*
 * Dagger factory that returns a new ClientHolder, and therefore new default options, each time
 * get() is called. The null check always passes.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 *      Supplies the default {@link ApiOptionsHolder}.
 */
public final class ClientHolderProvider implements Factory {

  public static final ClientHolderProvider INSTANCE = new ClientHolderProvider();
  
  @Override
  public final Object get() {
    return (ApiOptionsHolder) Preconditions.checkNotNull(
        new ClientHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
