/*
 * Dagger factory that builds a LocaleChangeTracker from a context, a locale provider and a format
 * helper.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

public final class LocaleChangeTrackerProvider implements Factory {
  public final Provider contextProvider;
  public final Provider localeProvider;
  public final Provider helperProvider;

  public LocaleChangeTrackerProvider(Provider contextProvider,
      Provider localeProvider,
      Provider helperProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    LocaleChangeTracker localeChangeTracker = new LocaleChangeTracker((Context) contextProvider.get());
    // The provider itself is stored, not its value, so each locale check sees the locale that is
    // current at that time.
    localeChangeTracker.localeProvider = localeProvider;
    // The helper, by contrast, is resolved once here.
    localeChangeTracker.localeHelper = (FormatHelper) helperProvider.get();
    return localeChangeTracker;
  }
}
