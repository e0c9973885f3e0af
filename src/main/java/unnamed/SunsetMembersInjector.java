/*
 * Injects a SunsetActivity with a small set of values: a new dispatching Android injector, the
 * current locale, the counter logger and the format helper.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.SunsetActivity;

final class SunsetMembersInjector implements SunsetListener {
  public final AppComponentImpl component;

  SunsetMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object sunsetActivity) {
    // Only four fields are set, so none of the account, sharing or feature flag values that the
    // other activities receive are wired here.
    SunsetActivity sunsetActivity1 = (SunsetActivity) sunsetActivity;
    sunsetActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    sunsetActivity1.locale = LocaleProvider.provideLocale();
    sunsetActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    sunsetActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
  }
}
