/*
 * Dagger factory, shared as one instance, that returns the JVM default locale as it stands at each
 * call rather than caching it.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.Locale;

/** Provides the locale. */
public final class LocaleProvider implements Factory {
  public static final LocaleProvider INSTANCE = new LocaleProvider();

  /**
   * Always returns the shared instance.
   */
  public static LocaleProvider create() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    return provideLocale();
  }

  public static Locale provideLocale() {
    return
        Preconditions.checkNotNull(
            Locale.getDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
