/*
 * Supplies the application held by an ApplicationModule as the Context, and throws a
 * NullPointerException with the given message when that field is null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Preconditions;

/** Provides the application context that ApplicationModule holds. */
public final class ContextModule {
  public static Context provideContext(ApplicationModule module) {
    return Preconditions.checkNotNull(
        module.application, "Cannot return null from a non-@Nullable @Provides method");
  }

  private ContextModule() {}
}
