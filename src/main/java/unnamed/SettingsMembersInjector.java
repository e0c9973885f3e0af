/*
 * Injects a SettingsActivity with eight values: a newly built dispatching Android injector, and
 * seven values from the component or from static calls, each resolved at injection time. It stores
 * no providers, so nothing is left for the activity to resolve later.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.SettingsActivity;

final class SettingsMembersInjector implements SettingsInjector {
  public final AppComponentImpl component;

  SettingsMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object settingsActivity) {
    // Any argument other than a SettingsActivity fails this cast with ClassCastException.
    SettingsActivity settingsActivity1 = (SettingsActivity) settingsActivity;
    settingsActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    settingsActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    settingsActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    // AvailabilityProvider.getChecker() is called per injection instead of going through the
    // component.
    settingsActivity1.dialogFactory = AvailabilityProvider.getChecker();
    settingsActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    settingsActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    settingsActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    settingsActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
  }
}
