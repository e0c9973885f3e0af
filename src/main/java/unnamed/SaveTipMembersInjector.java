/*
 * Injects a SaveTipActivity with the common UI values plus a save task provider, an image loader
 * and the account id provider. The save task provider is created once in the constructor over the
 * component's service provider and is reused for every injection through this instance.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

final class SaveTipMembersInjector implements SaveTipInjector {
  public Provider tipSource;
  public final AppComponentImpl component;

  SaveTipMembersInjector(AppComponentImpl component, SaveTipActivity activity) {
    this.component = component;
    tipSource = TripSyncTaskFactory.create(component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object saveTipActivity) {
    // Throws ClassCastException for anything that is not a SaveTipActivity.
    SaveTipActivity saveTipActivity1 = (SaveTipActivity) saveTipActivity;
    saveTipActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    saveTipActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    saveTipActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    saveTipActivity1.dialogFactory = AvailabilityProvider.getChecker();
    saveTipActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    saveTipActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    saveTipActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    saveTipActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // Stored unresolved, so no task is created during injection.
    saveTipActivity1.saveTaskProvider = tipSource;
    saveTipActivity1.tipStore = (ImageLoader) component.imageLoaderProvider.get();
    // accountIdProvider is also stored unresolved.
    saveTipActivity1.accountProvider = component.accountIdProvider;
  }
}
