package unnamed;

import android.content.Context;

public final class LocaleChangeTrackerProvider implements InstanceFactory {
  public final InstanceProvider contextProvider;
  public final InstanceProvider localeProvider;
  public final InstanceProvider helperProvider;

  public LocaleChangeTrackerProvider(InstanceProvider contextProvider,
      InstanceProvider localeProvider,
      InstanceProvider helperProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    LocaleChangeTracker localeChangeTracker = new LocaleChangeTracker((Context) contextProvider.provide());
    // The locale provider itself is stored, so the locale is read on each checkLocaleChange call,
    // not once here.
    localeChangeTracker.localeProvider = localeProvider;
    localeChangeTracker.localeHelper = (FormatHelper) helperProvider.provide();
    return localeChangeTracker;
  }
}
