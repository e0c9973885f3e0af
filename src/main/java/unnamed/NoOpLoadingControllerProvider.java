/*
 * Factory that hands out a new NoOpRunnable as a LoadingController on each get, through the static
 * provideNoOp; the non-null check on a freshly made object cannot fail.
 */
package unnamed;

import com.google.common.base.Preconditions;
import dagger.internal.Factory;

public final class NoOpLoadingControllerProvider implements Factory {
  public static final NoOpLoadingControllerProvider INSTANCE = new NoOpLoadingControllerProvider();

  public NoOpLoadingControllerProvider() {}

  public static LoadingController provideNoOp() {
    return Preconditions.checkNotNull(new NoOpRunnable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideNoOp();
  }
}
