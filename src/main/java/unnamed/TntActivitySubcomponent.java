/*
 * Injects a TntActivity. It first sets the same eight fields the other activity injectors here set
 * first, then its own. The constructor builds one TipsTaskFactory provider and one
 * ItemFetchTaskFactory provider. injectMembers hands those two objects to every activity it
 * injects, beside values read from AppComponentImpl.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.TntActivity;

final class TntActivitySubcomponent implements SunsetLoader {
    public final AppComponentImpl component;
    public Provider apiProvider;
    public Provider menuTaskProvider;

    TntActivitySubcomponent(AppComponentImpl component, TntActivity tntActivity) {
        this.component = component;
        // Created once here, so repeated injectMembers calls on this instance reuse both providers
        // instead of building new ones.
        apiProvider = TipsTaskFactory.create(component.tipsServiceProvider);
        this.menuTaskProvider = ItemFetchTaskFactory.create(component.itemServiceProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        TntActivity tntActivity = (TntActivity) obj;
        tntActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        tntActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        tntActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        tntActivity.dialogFactory = AvailabilityProvider.getChecker();
        tntActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        tntActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        tntActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        tntActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
        tntActivity.apiProvider = this.apiProvider;
        tntActivity.menuTaskProvider = this.menuTaskProvider;
        tntActivity.tntRepository = (ResultCache) component.resultCacheProvider.get();
        tntActivity.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        tntActivity.analytics3 = (EventLogger) component.eventLoggerProvider.get();
        tntActivity.userIdProvider = component.accountProvider;
        tntActivity.menuHandler = NoOpLoadingControllerProvider.provideNoOp();
        // TntActivity holds its own flags field besides the one of its parent class.
        tntActivity.experimentFlags = (FeatureFlags) component.featureFlagsProvider.get();
        // featureFlagsProvider was read twice above, so whether featureFlags and experimentFlags
        // hold one object depends on that provider's scoping. The ViewPoolSettings built here is
        // new on each call.
        tntActivity.tntVersionProvider = new ViewPoolSettings();
        tntActivity.localeProvider = LocaleProvider.INSTANCE;
    }
}
