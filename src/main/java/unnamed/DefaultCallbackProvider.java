package unnamed;

import com.google.common.base.Preconditions;
import dagger.internal.Factory;
import com.squareup.otto.Bus;

/**
 * Supplies a new Bus on every get(); the null check cannot fail.
 */
public final class DefaultCallbackProvider implements Factory {
  public static final DefaultCallbackProvider INSTANCE = new DefaultCallbackProvider();

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(new Bus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
